package app.di;

import app.dispatch2.Dispatcher;

public abstract
class DeviceModule {
    public static final modules.ServiceModule module;

    static {
        // module is assigned only after invoke has run on the new definitions.
        Dispatcher dispatcher = new Dispatcher(26);
        modules.ServiceModule definitions = new modules.ServiceModule();
        dispatcher.invoke(definitions);
        module = definitions;
    }
}
