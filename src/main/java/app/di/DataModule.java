/*
 * When the class initializes, a Dispatcher built with 24 fills a new module object, which is then
 * published as module.
 */
package app.di;

import app.dispatch2.Dispatcher;

public abstract
class DataModule {
    public static final modules.ServiceModule module;

    static {
        Dispatcher dispatcher = new Dispatcher(24);
        modules.ServiceModule definitions = new modules.ServiceModule();
        dispatcher.invoke(definitions);
        module = definitions;
    }
}
