/*
 * When the class initializes, a Dispatcher built with 25 fills a new module object, which is then
 * published as module.
 */
package app.di;

import app.dispatch2.Dispatcher;

public abstract
class NetworkModule {
    public static final modules.ServiceModule module;

    static {
        Dispatcher dispatcher = new Dispatcher(25);
        modules.ServiceModule definitions = new modules.ServiceModule();
        dispatcher.invoke(definitions);
        module = definitions;
    }
}
