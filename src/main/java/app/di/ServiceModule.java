/*
 * Builds the module once at class load: a fresh definitions object is handed to Dispatcher kind
 * 23, then published as module.
 */
package app.di;

import app.dispatch2.Dispatcher;

public abstract
class ServiceModule {
    public static final modules.ServiceModule module;

    static {
        Dispatcher dispatcher = new Dispatcher(23);
        modules.ServiceModule definitions = new modules.ServiceModule();
        dispatcher.invoke(definitions);
        module = definitions;
    }
}
