package app.di;

import app.dispatch2.Dispatcher;

public abstract
class MainViewModelModule {
    public static final nf.a_2 module;

    static {
        // The same build pattern as the sibling modules, with Dispatcher int 27.
        Dispatcher dispatcher = new Dispatcher(27);
        nf.a_2 definitions = new nf.a_2();
        dispatcher.j(definitions);
        module = definitions;
    }
}
