/*
 * Builds the app's service-level objects and also serves as an IPC signal callback, with one kind
 * number choosing the behaviour. Builder kinds resolve dependencies from the definition scope by
 * class, several of them types that CoreDefinitions builds, such as CacheManager, PreferenceStore
 * and DeviceNetworkInfo. AppContextHolder, built by CoreDefinitions' fallback, is used by
 * NotificationPresenter (kind 0) and MainViewModel (kind 3). Kind 8 passes a mapped signal into
 * VpnServiceController's static queue and has it processed at once. UserRepository and
 * DeviceRepository are built fresh from BackendAddress.apiUrl rather than taken from the scope.
 */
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

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import com.tencent.mmkv.MMKV;

import java.util.Map;
import definitions.DefinitionScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;

/**
 * One int switch serves two call shapes. Kinds 0 to 7 receive a scope and parameters and build an
 * object. Kind 8 and every unlisted kind receive an IpcSignal and a Context and return kotlin.Unit.INSTANCE.
 */
public final class ServiceDefinitions
implements Function2 {
    /**
     * Fixed at construction, it decides both which argument types invoke expects and what it
     * returns.
     */
    public final int kind;

    public ServiceDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch casts its arguments before checking them, so giving a builder kind an
        // IpcSignal, or kind 8 a scope, fails with ClassCastException.
        switch (kind) {
            // Any unlisted kind ignores both arguments and returns kotlin.Unit.INSTANCE, the same value that
            // kind 8 returns.
            default: {
                IpcSignal signal = (IpcSignal)first;
                Context context = (Context)second;
                // Even though both values are ignored, a null argument still fails these checks.
                Intrinsics.checkNotNullParameter(signal, "<unused var>");
                Intrinsics.checkNotNullParameter(context, "<unused var>");
                return Unit.INSTANCE;
            }
            case 8: {
                IpcSignal signal = (IpcSignal)first;
                Context context = (Context)second;
                Intrinsics.checkNotNullParameter(signal, "signal");
                Intrinsics.checkNotNullParameter(context, "<unused var>");
                // The signal is looked up in SignalHandlers.bySignal as a map key; a signal with
                // no entry is dropped and nothing is queued.
                RuntimeSignal runtimeSignal = (RuntimeSignal)((Map)SignalHandlers.bySignal).get(signal);
                if (runtimeSignal != null) {
                    // The signal is queued before processSignals runs, so that run sees it; both
                    // act on the single static queue that VpnServiceController holds.
                    VpnServiceController.signalQueue.enqueue(runtimeSignal);
                    VpnServiceController.processSignals();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                PreferenceStore preferenceStore = (PreferenceStore)scope.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
                // ViewModelModule registers this kind for PreferenceViewModel, built on the
                // PreferenceStore type from CoreDefinitions kind 14.
                return new PreferenceViewModel(preferenceStore);
            }
            case 6: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Application application = (Application)scope.get(null, Reflection.getOrCreateKotlinClass(Application.class), null);
                MMKV mmkv = (MMKV)scope.get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
                ConfigList configRepository = (ConfigList)scope.get(null, Reflection.getOrCreateKotlinClass(ConfigList.class), null);
                // UserRepository and DeviceRepository each get their own DeviceRemoteDataSource,
                // built from BackendAddress.apiUrl as read when this case runs, with nothing taken
                // from the scope for them.
                UserRepository userRepository = new UserRepository(new DeviceRemoteDataSource(BackendAddress.apiUrl));
                DeviceRepository deviceRepository = new DeviceRepository(new DeviceRemoteDataSource(BackendAddress.apiUrl));
                LastSeenHeartbeat lastSeenHeartbeat = (LastSeenHeartbeat)scope.get(null, Reflection.getOrCreateKotlinClass(LastSeenHeartbeat.class), null);
                DeviceNetworkInfo deviceNetworkInfo = (DeviceNetworkInfo)scope.get(null, Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null);
                // AppDependencies receives its seven dependencies in the order they were obtained,
                // then a CoreTask built with 24 that is new for each call.
                return new AppDependencies(application, mmkv, configRepository, userRepository, deviceRepository, lastSeenHeartbeat, deviceNetworkInfo, new CoreTask(24));
            }
            case 5: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                CacheManager cacheManager = (CacheManager)scope.get(null, Reflection.getOrCreateKotlinClass(CacheManager.class), null);
                // ServiceLauncher is taken as its static INSTANCE, not from the scope.
                ServiceLauncher serviceLauncher = ServiceLauncher.INSTANCE;
                PreferenceStore preferenceStore = (PreferenceStore)scope.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
                // This UserRepository is separate from the one kind 6 builds, and each has its own
                // DeviceRemoteDataSource.
                UserRepository userRepository = new UserRepository(new DeviceRemoteDataSource(BackendAddress.apiUrl));
                AppNotifier appNotifier = (AppNotifier)scope.get(null, Reflection.getOrCreateKotlinClass(AppNotifier.class), null);
                CoreTask coreTask = new CoreTask(25);
                // Bound reference to CacheManager.stop(Context).
                ContextStopHandler stopHandler = new ContextStopHandler(1, cacheManager, CacheManager.class, "stop", "stop(Landroid/content/Context;)V", 0, 0, 0);
                // The last argument is a ContextStopHandler in mode 0, so invoking it with a
                // Context calls CacheManager.stop on that context.
                return new CheckUserSession(serviceLauncher, userRepository, preferenceStore, appNotifier, coreTask, stopHandler);
            }
            case 4: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                CacheManager cacheManager = (CacheManager)scope.get(null, Reflection.getOrCreateKotlinClass(CacheManager.class), null);
                CooldownTimer cooldownTimer = (CooldownTimer)scope.get(null, Reflection.getOrCreateKotlinClass(CooldownTimer.class), null);
                AppNotifier appNotifier = (AppNotifier)scope.get(null, Reflection.getOrCreateKotlinClass(AppNotifier.class), null);
                CoreTask coreTask = new CoreTask(26);
                // Bound reference to CacheManager.stop(Context).
                EventDispatcher stopHandler = new EventDispatcher(1, cacheManager, CacheManager.class, "stop", "stop(Landroid/content/Context;)V", 0, 0, 29);
                // AdCooldown gets the CooldownTimer type from CoreDefinitions kind 4, AppNotifier,
                // a new CoreTask built with 26, and an EventDispatcher built with 29 and bound to
                // CacheManager.stop, the counterpart of kind 5's stop handler.
                return new AdCooldown(cooldownTimer, appNotifier, coreTask, stopHandler);
            }
            case 3: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Application application = (Application)scope.get(null, Reflection.getOrCreateKotlinClass(Application.class), null);
                LogStore logStore = (LogStore)scope.get(null, Reflection.getOrCreateKotlinClass(LogStore.class), null);
                AirplaneModeController airplaneModeController = (AirplaneModeController)scope.get(null, Reflection.getOrCreateKotlinClass(AirplaneModeController.class), null);
                HotspotController hotspotController = (HotspotController)scope.get(null, Reflection.getOrCreateKotlinClass(HotspotController.class), null);
                // MainViewModel depends on AppContextHolder, which itself needs CheckUserSession and
                // AdCooldown from kinds 5 and 4. Resolving the view model therefore depends on
                // that whole chain.
                AppContextHolder appContextHolder = (AppContextHolder)scope.get(null, Reflection.getOrCreateKotlinClass(AppContextHolder.class), null);
                // AppDependencies is the type kind 6 builds. DashboardController and LogObserver
                // come from CoreDefinitions kinds 23 and 24, and ActionDispatcher and
                // NotificationStore from kinds 1 and 2 here.
                AppDependencies appDependencies = (AppDependencies)scope.get(null, Reflection.getOrCreateKotlinClass(AppDependencies.class), null);
                app.viewmodel2.DashboardController dashboardController = (app.viewmodel2.DashboardController)scope.get(null, Reflection.getOrCreateKotlinClass(app.viewmodel2.DashboardController.class), null);
                LogObserver logObserver = (LogObserver)scope.get(null, Reflection.getOrCreateKotlinClass(LogObserver.class), null);
                ActionDispatcher actionDispatcher = (ActionDispatcher)scope.get(null, Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null);
                NotificationStore notificationStore = (NotificationStore)scope.get(null, Reflection.getOrCreateKotlinClass(NotificationStore.class), null);
                // The ten arguments are passed in the same order they were resolved above.
                return new MainViewModel(application, logStore, airplaneModeController, hotspotController, appContextHolder, appDependencies, dashboardController, logObserver, actionDispatcher, notificationStore);
            }
            case 2: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                MMKV mmkv = (MMKV)scope.get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
                // NotificationStore is built on the MMKV resolved from the scope and, like kind 1,
                // is checked under the name $this$factory.
                return new NotificationStore(mmkv);
            }
            case 1: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // ActionDispatcher needs no dependencies.
                return new ActionDispatcher();
            }
            // Kind 0 falls out of the switch to the code below, so it is the only builder without
            // a block of its own.
            case 0: 
        }
        DefinitionScope scope = (DefinitionScope)first;
        ParametersHolder parametersHolder = (ParametersHolder)second;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        AppContextHolder appContextHolder = (AppContextHolder)scope.get(null, Reflection.getOrCreateKotlinClass(AppContextHolder.class), null);
        // NotificationPresenter needs only the AppContextHolder that CoreDefinitions' fallback
        // builds.
        return new NotificationPresenter(appContextHolder);
    }
}
