package app.di;

import app.viewmodel.PreferenceViewModel;

import kotlin.jvm.internal.Reflection;

public abstract class ViewModelModule {
    public static final nf.a_2 module;

    static {
        nf.a_2 definitions = new nf.a_2();
        // Kind 7 of ServiceDefinitions builds PreferenceViewModel, so the class registered here
        // must stay in step with that branch.
        ServiceDefinitions definition = new ServiceDefinitions(7);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(PreferenceViewModel.class);
        pf.a_2 scopeQualifier = qf.a_2.c;
        jf.c_2 kind = jf.c_2.Factory;
        jf.b_2 beanDefinition = new jf.b_2(scopeQualifier, viewModelClass, definition, kind);
        definitions.a(sb.b_2.k(viewModelClass, null, scopeQualifier), new lf.a_2(beanDefinition), false);
        module = definitions;
    }
}
