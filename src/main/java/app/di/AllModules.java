/*
 * Lists seven module objects in a fixed order; reading each field first runs that module class's
 * static initializer.
 */
package app.di;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class AllModules {
    public static final List modules = CollectionsKt.listOf(new modules.ServiceModule[]{DataModule.module, CoreModule.module, NetworkModule.module, ServiceModule.module, DeviceModule.module, ViewModelModule.module, MainViewModelModule.module});
}
