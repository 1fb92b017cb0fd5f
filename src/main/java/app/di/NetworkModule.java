package app.di;

import app.dispatch2.Dispatcher;

public abstract
class NetworkModule {
    public static final nf.a_2 module;

    static {
        // Only the Dispatcher's int differs between this module and its siblings.
        Dispatcher dispatcher = new Dispatcher(25);
        nf.a_2 definitions = new nf.a_2();
        dispatcher.invoke(definitions);
        module = definitions;
    }
}
