package app.di;

import java.util.List;

/**
 * Reading modules initialises each module class in array order, running its static block.
 */
public abstract class AllModules {
    public static final List modules = nc.k_2.A(new nf.a_2[]{DataModule.module, CoreModule.module, NetworkModule.module, ServiceModule.module, DeviceModule.module, ViewModelModule.module, MainViewModelModule.module});
}
