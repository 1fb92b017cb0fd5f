package app.di;

import app.dispatch2.Dispatcher;

public abstract
class DeviceModule {
    public static final nf.a_2 module;

    static {
        // module is assigned only after j has run on the new definitions.
        Dispatcher dispatcher = new Dispatcher(26);
        nf.a_2 definitions = new nf.a_2();
        dispatcher.j(definitions);
        module = definitions;
    }
}
