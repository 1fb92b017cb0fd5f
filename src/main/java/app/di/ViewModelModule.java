/*
 * Builds a module holding one view model definition, registered directly here rather than filled
 * by a Dispatcher.
 */
package app.di;

import app.viewmodel.PreferenceViewModel;

import kotlin.jvm.internal.Reflection;
import definitions.Registration;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

public abstract class ViewModelModule {
    public static final modules.ServiceModule module;

    static {
        modules.ServiceModule definitions = new modules.ServiceModule();
        ServiceDefinitions definition = new ServiceDefinitions(7);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PreferenceViewModel.class);
        Qualifier scopeQualifier = registry.RootScope.qualifier;
        Kind kind = Kind.Factory;
        Registration beanDefinition = new Registration(scopeQualifier, viewModelClass, definition, kind);
        // The entry is keyed by PreferenceViewModel's class with no qualifier under the root scope
        // qualifier, and its definition is ServiceDefinitions kind 7, tagged Kind.Factory.
        definitions.register(BeanDefinitionKt.indexKey(viewModelClass, null, scopeQualifier), new instances.NewInstanceFactory(beanDefinition), false);
        module = definitions;
    }
}
