// org.koin.core.module.Module (renamed): a is saveMapping
package nf;

import instances.NewInstanceFactory;
import modules.ServiceModule;

public final class a_2 extends ServiceModule {
    public final void a(String key, NewInstanceFactory factory, boolean allowOverride) {
        register(key, factory, allowOverride);
    }
}
