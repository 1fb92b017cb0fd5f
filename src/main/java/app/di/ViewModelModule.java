package app.di;

import app.viewmodel.PreferenceViewModel;

import kotlin.jvm.internal.Reflection;

public abstract class ViewModelModule {
    public static final modules.ServiceModule module;

    static {
        modules.ServiceModule definitions = new modules.ServiceModule();
        // Kind 7 of ServiceDefinitions builds PreferenceViewModel, so the class registered here
        // must stay in step with that branch.
        ServiceDefinitions definition = new ServiceDefinitions(7);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(PreferenceViewModel.class);
        org.koin.core.qualifier.Qualifier scopeQualifier = registry.RootScope.qualifier;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        definitions.Registration beanDefinition = new definitions.Registration(scopeQualifier, viewModelClass, definition, kind);
        definitions.register(org.koin.core.definition.BeanDefinitionKt.indexKey(viewModelClass, null, scopeQualifier), new instances.NewInstanceFactory(beanDefinition), false);
        module = definitions;
    }
}
