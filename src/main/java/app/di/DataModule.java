package app.di;

import app.dispatch2.Dispatcher;

public abstract
class DataModule {
    public static final nf.a_2 module;

    static {
        // The definitions are filled in before being published through the static field.
        Dispatcher dispatcher = new Dispatcher(24);
        nf.a_2 definitions = new nf.a_2();
        dispatcher.invoke(definitions);
        module = definitions;
    }
}
