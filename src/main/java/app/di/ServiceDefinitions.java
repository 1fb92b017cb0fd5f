package app.di;

import android.app.Application;
import android.content.Context;

import ads.connectivity.AdCooldown;

import app.cache.CacheManager;
import app.config.ConfigList;
import app.config.BackendAddress;
import app.device.DeviceRepository;
import device.DeviceRemoteDataSource;
import repository.UserRepository;
import app.config.PreferenceStore;
import app.dispatch3.EventDispatcher;
import app.executor.LastSeenHeartbeat;
import app.handlers.SignalHandlers;
import app.ipc.IpcSignal;
import app.launch.ServiceLauncher;
import app.log.LogStore;
import app.viewmodel2.ActionDispatcher;
import app.ui.NotificationStore;
import app.viewmodel2.AppDependencies;

import app.viewmodel2.LogObserver;
import app.notifier.AppNotifier;
import app.notify.AppContextHolder;
import app.notify.CheckUserSession;
import app.presenter.NotificationPresenter;
import app.signal.RuntimeSignal;
import app.cooldown.CooldownTimer;
import app.task2.CoreTask;
import app.toggle.AirplaneModeController;
import app.toggle.DeviceNetworkInfo;
import app.toggle.HotspotController;
import app.viewmodel.MainViewModel;
import app.viewmodel.PreferenceViewModel;
import app.vpn4.VpnServiceController;

import bd.p_2;

import cd.t_2;

import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * One int switch serves two call shapes. Kinds 0 to 7 receive a scope and parameters and build an
 * object. Kind 8 and every unlisted kind receive an IpcSignal and a Context and return mc.q_2.a.
 */
public final class ServiceDefinitions
implements p_2 {
    public final int kind;

    public ServiceDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object first, Object second) {
        // Kind 0 falls out of the empty case to the NotificationPresenter code below. Default
        // covers every value not listed, meaning 9 and above plus negatives. Passing the wrong
        // argument pair for the kind throws ClassCastException.
        switch (kind) {
            // Any unlisted kind ignores both arguments and returns mc.q_2.a, the same value that
            // kind 8 returns.
            default: {
                IpcSignal signal = (IpcSignal)first;
                Context context = (Context)second;
                cd.k_2.e("<unused var>", signal);
                cd.k_2.e("<unused var>", context);
                return mc.q_2.a;
            }
            case 8: {
                IpcSignal signal = (IpcSignal)first;
                Context context = (Context)second;
                cd.k_2.e("signal", signal);
                cd.k_2.e("<unused var>", context);
                // A signal with no entry in SignalHandlers.bySignal is dropped: nothing is queued
                // and processSignals is not called.
                RuntimeSignal runtimeSignal = (RuntimeSignal)((Map)SignalHandlers.bySignal).get(signal);
                if (runtimeSignal != null) {
                    // Enqueueing comes first so the signal is already in the queue when
                    // processSignals runs.
                    VpnServiceController.signalQueue.enqueue(runtimeSignal);
                    VpnServiceController.processSignals();
                }
                return mc.q_2.a;
            }
            case 7: {
                rf.b_2 scope = (rf.b_2)first;
                of.a_2 parametersHolder = (of.a_2)second;
                cd.k_2.e("$this$viewModel", scope);
                cd.k_2.e("it", parametersHolder);
                PreferenceStore preferenceStore = (PreferenceStore)scope.a(null, t_2.a(PreferenceStore.class), null);
                PreferenceViewModel preferenceViewModel = new PreferenceViewModel(preferenceStore);
                return preferenceViewModel;
            }
            case 6: {
                rf.b_2 scope = (rf.b_2)first;
                of.a_2 parametersHolder = (of.a_2)second;
                cd.k_2.e("$this$single", scope);
                cd.k_2.e("it", parametersHolder);
                Application application = (Application)scope.a(null, t_2.a(Application.class), null);
                MMKV mmkv = (MMKV)scope.a(null, t_2.a(MMKV.class), null);
                ConfigList configRepository = (ConfigList)scope.a(null, t_2.a(ConfigList.class), null);
                UserRepository userRepository = new UserRepository(new DeviceRemoteDataSource(BackendAddress.apiUrl));
                DeviceRepository deviceRepository = new DeviceRepository(new DeviceRemoteDataSource(BackendAddress.apiUrl));
                LastSeenHeartbeat lastSeenHeartbeat = (LastSeenHeartbeat)scope.a(null, t_2.a(LastSeenHeartbeat.class), null);
                DeviceNetworkInfo deviceNetworkInfo = (DeviceNetworkInfo)scope.a(null, t_2.a(DeviceNetworkInfo.class), null);
                // The CoreTask(24) is created inline, so each AppDependencies built here gets its
                // own task instance.
                AppDependencies appDependencies = new AppDependencies(application, mmkv, configRepository, userRepository, deviceRepository, lastSeenHeartbeat, deviceNetworkInfo, new CoreTask(24));
                return appDependencies;
            }
            case 5: {
                rf.b_2 scope = (rf.b_2)first;
                of.a_2 parametersHolder = (of.a_2)second;
                cd.k_2.e("$this$single", scope);
                cd.k_2.e("it", parametersHolder);
                CacheManager cacheManager = (CacheManager)scope.a(null, t_2.a(CacheManager.class), null);
                ServiceLauncher serviceLauncher = ServiceLauncher.INSTANCE;
                PreferenceStore preferenceStore = (PreferenceStore)scope.a(null, t_2.a(PreferenceStore.class), null);
                UserRepository userRepository = new UserRepository(new DeviceRemoteDataSource(BackendAddress.apiUrl));
                AppNotifier appNotifier = (AppNotifier)scope.a(null, t_2.a(AppNotifier.class), null);
                CoreTask coreTask = new CoreTask(25);
                // Bound reference to CacheManager.stop(Context).
                ContextStopHandler stopHandler = new ContextStopHandler(1, cacheManager, CacheManager.class, "stop", "stop(Landroid/content/Context;)V", 0, 0, 0);
                CheckUserSession checkUserSession = new CheckUserSession(serviceLauncher, userRepository, preferenceStore, appNotifier, coreTask, stopHandler);
                return checkUserSession;
            }
            case 4: {
                rf.b_2 scope = (rf.b_2)first;
                of.a_2 parametersHolder = (of.a_2)second;
                cd.k_2.e("$this$single", scope);
                cd.k_2.e("it", parametersHolder);
                CacheManager cacheManager = (CacheManager)scope.a(null, t_2.a(CacheManager.class), null);
                CooldownTimer cooldownTimer = (CooldownTimer)scope.a(null, t_2.a(CooldownTimer.class), null);
                AppNotifier appNotifier = (AppNotifier)scope.a(null, t_2.a(AppNotifier.class), null);
                CoreTask coreTask = new CoreTask(26);
                // Bound reference to CacheManager.stop(Context).
                EventDispatcher stopHandler = new EventDispatcher(1, cacheManager, CacheManager.class, "stop", "stop(Landroid/content/Context;)V", 0, 0, 29);
                AdCooldown adCooldown = new AdCooldown(cooldownTimer, appNotifier, coreTask, stopHandler);
                return adCooldown;
            }
            case 3: {
                rf.b_2 scope = (rf.b_2)first;
                of.a_2 parametersHolder = (of.a_2)second;
                cd.k_2.e("$this$viewModel", scope);
                cd.k_2.e("it", parametersHolder);
                Application application = (Application)scope.a(null, t_2.a(Application.class), null);
                LogStore logStore = (LogStore)scope.a(null, t_2.a(LogStore.class), null);
                AirplaneModeController airplaneModeController = (AirplaneModeController)scope.a(null, t_2.a(AirplaneModeController.class), null);
                HotspotController hotspotController = (HotspotController)scope.a(null, t_2.a(HotspotController.class), null);
                // MainViewModel depends on AppContextHolder, which itself needs CheckUserSession and
                // AdCooldown from kinds 5 and 4. Resolving the view model therefore depends on
                // that whole chain.
                AppContextHolder appContextHolder = (AppContextHolder)scope.a(null, t_2.a(AppContextHolder.class), null);
                AppDependencies appDependencies = (AppDependencies)scope.a(null, t_2.a(AppDependencies.class), null);
                app.viewmodel2.DashboardController dashboardController = (app.viewmodel2.DashboardController)scope.a(null, t_2.a(app.viewmodel2.DashboardController.class), null);
                LogObserver logObserver = (LogObserver)scope.a(null, t_2.a(LogObserver.class), null);
                ActionDispatcher actionDispatcher = (ActionDispatcher)scope.a(null, t_2.a(ActionDispatcher.class), null);
                NotificationStore notificationStore = (NotificationStore)scope.a(null, t_2.a(NotificationStore.class), null);
                MainViewModel mainViewModel = new MainViewModel(application, logStore, airplaneModeController, hotspotController, appContextHolder, appDependencies, dashboardController, logObserver, actionDispatcher, notificationStore);
                return mainViewModel;
            }
            case 2: {
                rf.b_2 scope = (rf.b_2)first;
                of.a_2 parametersHolder = (of.a_2)second;
                cd.k_2.e("$this$factory", scope);
                cd.k_2.e("it", parametersHolder);
                MMKV mmkv = (MMKV)scope.a(null, t_2.a(MMKV.class), null);
                NotificationStore notificationStore = new NotificationStore(mmkv);
                return notificationStore;
            }
            case 1: {
                rf.b_2 scope = (rf.b_2)first;
                of.a_2 parametersHolder = (of.a_2)second;
                cd.k_2.e("$this$factory", scope);
                cd.k_2.e("it", parametersHolder);
                ActionDispatcher actionDispatcher = new ActionDispatcher();
                return actionDispatcher;
            }
            case 0: 
        }
        rf.b_2 scope = (rf.b_2)first;
        of.a_2 parametersHolder = (of.a_2)second;
        cd.k_2.e("$this$single", scope);
        cd.k_2.e("it", parametersHolder);
        AppContextHolder appContextHolder = (AppContextHolder)scope.a(null, t_2.a(AppContextHolder.class), null);
        NotificationPresenter notificationPresenter = new NotificationPresenter(appContextHolder);
        return notificationPresenter;
    }
}
