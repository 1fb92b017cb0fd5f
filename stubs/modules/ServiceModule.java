// org.koin.core.module.Module (readable name): register is saveMapping
package modules;

import instances.NewInstanceFactory;
import instances.SharedInstanceFactory;
import org.koin.core.module.Module;

public class ServiceModule {
    public final Module module = new Module();

    /**
     * Ignores allowOverride, unlike Koin, which rejects a repeated key when overriding is off.
     */
    public final void register(String key, SharedInstanceFactory factory, boolean allowOverride) {
        module.saveMapping(key, factory.factory);
    }

    public final void register(String key, NewInstanceFactory factory, boolean allowOverride) {
        module.saveMapping(key, factory.factory);
    }
}
