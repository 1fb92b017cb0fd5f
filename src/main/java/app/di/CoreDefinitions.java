/*
 * Builds the app's core objects on request: each instance holds one kind number, and invoke, given
 * a definition scope and parameters, constructs that kind's object, mostly by pulling dependencies
 * from the scope by class. The objects form chains across kinds. Kind 2 opens a plaintext gRPC
 * channel to BackendAddress, and kind 8 wraps it in a blocking stub. Kinds 11 to 13 pair that stub
 * with MMKV, and kind 15 feeds those three lists into CatalogViewModel. Likewise ConnectionProbe
 * (25) feeds ConnectionChecker (26), which feeds ConnectionManager (27). The parameters argument
 * is checked for null but never read.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import ads.connectivity.AdCooldown;
import ads.connectivity.ConnectivityMonitor;

import app.cache.CacheManager;
import app.cache.ConfigStore;
import app.catalog.CatalogRepository;
import app.config.CdnClient;
import app.config.CdnList;
import app.config.ConfigList;
import app.config.ConfigDefaults;
import app.config.ConfigSource;
import app.config.CategoryList;
import app.config.DeviceConfigProvider;
import app.config.BackendAddress;
import app.config.PreferenceStore;
import app.config.TimeTracker;
import app.connection.ConnectionChecker;
import app.connection.ConnectionManager;
import app.connection.ConnectionProbe;
import app.grpc.ControlServiceGrpc;
import app.log.LogStore;
import app.viewmodel2.DashboardController;
import app.viewmodel2.DeviceInfoReporter;
import app.viewmodel2.LogObserver;
import app.notifier.AppNotifier;
import app.notify.AppContextHolder;
import app.notify.CheckUserSession;
import app.cooldown.CooldownTimer;
import app.settings.SettingsKey;
import app.settings.SettingsRegistry;
import app.settings.SettingsValue;
import app.task2.CoreTask;
import app.toggle.AirplaneModeController;
import app.toggle.DeviceNetworkInfo;
import app.toggle.HotspotController;
import app.toggle.ServiceGateway;
import app.toggle.ToggleCoordinator;
import app.viewmodel.CatalogViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import com.tencent.mmkv.MMKV;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.net.URI;
import java.net.URISyntaxException;
import definitions.DefinitionScope;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;

/**
 * One class stands in for twenty-nine builder functions plus a fallback; kind picks the function,
 * so every instance with the same kind builds the same type of object.
 */
public final class CoreDefinitions
implements Function2 {
    /**
     * Chosen once at construction; 0 to 28 each have their own case, and any other value, negative
     * included, builds an AppContextHolder.
     */
    public final int kind;

    /**
     * No range check happens here; an out-of-range kind shows up only when invoke takes the
     * default branch.
     */
    public CoreDefinitions(int kind) {
        this.kind = kind;
    }

    // Builds the dependency selected by kind from the given scope.
    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts first to DefinitionScope and second to ParametersHolder, so arguments of
        // other types fail with ClassCastException before any null check; every case except 0
        // returns from inside its own block.
        switch (kind) {
            default: {
                // AppContextHolder combines CheckUserSession and AdCooldown, which ServiceDefinitions
                // builds, with ConnectivityMonitor from kind 28 here.
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                // A null scope or null parameters is rejected here, before any dependency is
                // requested; the string only names the parameter in the error.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The lookups run in this order, so if the CheckUserSession lookup throws,
                // ConnectivityMonitor and AdCooldown are never requested.
                CheckUserSession checkUserSession = (CheckUserSession)scope.get(null, Reflection.getOrCreateKotlinClass(CheckUserSession.class), null);
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)scope.get(null, Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null);
                AdCooldown adCooldown = (AdCooldown)scope.get(null, Reflection.getOrCreateKotlinClass(AdCooldown.class), null);
                return new AppContextHolder(checkUserSession, connectivityMonitor, adCooldown);
            }
            case 28: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                LogStore logStore = (LogStore)scope.get(null, Reflection.getOrCreateKotlinClass(LogStore.class), null);
                // Both CoreTask objects are created fresh on every call; 27 and 28 are arguments
                // to CoreTask, not kinds of this class.
                CoreTask coreTask = new CoreTask(27);
                CoreTask secondTask = new CoreTask(28);
                return new ConnectivityMonitor(logStore, coreTask, secondTask);
            }
            case 27: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // All four of ConnectionManager's dependencies come from the scope:
                // HotspotController (kind 20), DeviceNetworkInfo (kind 17), AppNotifier, and
                // ConnectionChecker (kind 26).
                HotspotController hotspotController = (HotspotController)scope.get(null, Reflection.getOrCreateKotlinClass(HotspotController.class), null);
                DeviceNetworkInfo deviceNetworkInfo = (DeviceNetworkInfo)scope.get(null, Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null);
                AppNotifier appNotifier = (AppNotifier)scope.get(null, Reflection.getOrCreateKotlinClass(AppNotifier.class), null);
                ConnectionChecker connectionChecker = (ConnectionChecker)scope.get(null, Reflection.getOrCreateKotlinClass(ConnectionChecker.class), null);
                return new ConnectionManager(hotspotController, deviceNetworkInfo, appNotifier, connectionChecker);
            }
            case 26: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // ConnectionChecker wraps the ConnectionProbe that kind 25 builds.
                ConnectionProbe connectionProbe = (ConnectionProbe)scope.get(null, Reflection.getOrCreateKotlinClass(ConnectionProbe.class), null);
                return new ConnectionChecker(connectionProbe);
            }
            case 25: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // ConnectionProbe needs nothing from the scope, so this kind starts the connection
                // chain.
                return new ConnectionProbe();
            }
            case 23: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                // Kinds 23 and 24 check the receiver under the name $this$factory, kind 15 under
                // $this$viewModel, and all others under $this$single.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // DashboardController takes the CooldownTimer type that kind 4 builds.
                CooldownTimer cooldownTimer = (CooldownTimer)scope.get(null, Reflection.getOrCreateKotlinClass(CooldownTimer.class), null);
                return new DashboardController(cooldownTimer);
            }
            case 24: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                LogStore logStore = (LogStore)scope.get(null, Reflection.getOrCreateKotlinClass(LogStore.class), null);
                DeviceInfoReporter deviceInfoReporter = (DeviceInfoReporter)scope.get(null, Reflection.getOrCreateKotlinClass(DeviceInfoReporter.class), null);
                // LogObserver combines LogStore with the DeviceInfoReporter from kind 22.
                return new LogObserver(logStore, deviceInfoReporter);
            }
            case 22: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Application application = (Application)scope.get(null, Reflection.getOrCreateKotlinClass(Application.class), null);
                DeviceNetworkInfo deviceNetworkInfo = (DeviceNetworkInfo)scope.get(null, Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null);
                // DeviceInfoReporter pairs the Application with DeviceNetworkInfo from kind 17.
                return new DeviceInfoReporter(application, deviceNetworkInfo);
            }
            case 21: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context context = (Context)scope.get(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                AirplaneModeController airplaneModeController = (AirplaneModeController)scope.get(null, Reflection.getOrCreateKotlinClass(AirplaneModeController.class), null);
                HotspotController hotspotController = (HotspotController)scope.get(null, Reflection.getOrCreateKotlinClass(HotspotController.class), null);
                // Each ToggleCoordinator gets a new CoreTask built with 23, while its
                // airplane-mode and hotspot controllers come from kinds 18 and 20.
                CoreTask coreTask = new CoreTask(23);
                return new ToggleCoordinator(context, airplaneModeController, hotspotController, coreTask);
            }
            case 20: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context context = (Context)scope.get(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                ServiceGateway serviceGateway = (ServiceGateway)scope.get(null, Reflection.getOrCreateKotlinClass(ServiceGateway.class), null);
                // HotspotController is built on the ServiceGateway from kind 19, which itself
                // needs only a Context.
                return new HotspotController(context, serviceGateway);
            }
            case 19: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context context = (Context)scope.get(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                return new ServiceGateway(context);
            }
            case 18: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context context = (Context)scope.get(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                // AirplaneModeController gets a Context and a CoreTask built with 22 that is new
                // for each call.
                CoreTask coreTask = new CoreTask(22);
                return new AirplaneModeController(context, coreTask);
            }
            case 17: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context context = (Context)scope.get(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                // DeviceNetworkInfo needs only a Context; kinds 9, 22 and 27 take it as a
                // dependency.
                return new DeviceNetworkInfo(context);
            }
            case 16: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // CdnClient takes the same channel that kind 8 builds the blocking stub on.
                ManagedChannel channel = (ManagedChannel)scope.get(null, Reflection.getOrCreateKotlinClass(ManagedChannel.class), null);
                return new CdnClient(channel);
            }
            case 15: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                CategoryList categoryRepository = (CategoryList)scope.get(null, Reflection.getOrCreateKotlinClass(CategoryList.class), null);
                ConfigList configRepository = (ConfigList)scope.get(null, Reflection.getOrCreateKotlinClass(ConfigList.class), null);
                CdnList cdnRepository = (CdnList)scope.get(null, Reflection.getOrCreateKotlinClass(CdnList.class), null);
                // CatalogViewModel receives its lists in the order CategoryList, ConfigList,
                // CdnList, the types built by kinds 11, 12 and 13.
                return new CatalogViewModel(categoryRepository, configRepository, cdnRepository);
            }
            case 14: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // PreferenceStore wraps MMKV. CheckUserSession and PreferenceViewModel both
                // build on it.
                MMKV mmkv = (MMKV)scope.get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
                return new PreferenceStore(mmkv);
            }
            case 13: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // CdnList, ConfigList (kind 12) and CategoryList (kind 11) all take the
                // blocking stub from kind 8 together with MMKV.
                ControlServiceGrpc.ControlServiceBlockingStub blockingStub = (ControlServiceGrpc.ControlServiceBlockingStub)scope.get(null, Reflection.getOrCreateKotlinClass(ControlServiceGrpc.ControlServiceBlockingStub.class), null);
                MMKV mmkv = (MMKV)scope.get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
                // Kinds 11 to 13 differ only in the class they construct, so a change to how the
                // stub or MMKV is obtained has to be made in all three.
                return new CdnList(blockingStub, mmkv);
            }
            case 12: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ControlServiceGrpc.ControlServiceBlockingStub blockingStub = (ControlServiceGrpc.ControlServiceBlockingStub)scope.get(null, Reflection.getOrCreateKotlinClass(ControlServiceGrpc.ControlServiceBlockingStub.class), null);
                MMKV mmkv = (MMKV)scope.get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
                // ServiceDefinitions kind 6 and CatalogViewModel in kind 15 both request this
                // ConfigList type.
                return new ConfigList(blockingStub, mmkv);
            }
            case 11: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ControlServiceGrpc.ControlServiceBlockingStub blockingStub = (ControlServiceGrpc.ControlServiceBlockingStub)scope.get(null, Reflection.getOrCreateKotlinClass(ControlServiceGrpc.ControlServiceBlockingStub.class), null);
                MMKV mmkv = (MMKV)scope.get(null, Reflection.getOrCreateKotlinClass(MMKV.class), null);
                return new CategoryList(blockingStub, mmkv);
            }
            case 10: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ConfigStore configStore = (ConfigStore)scope.get(null, Reflection.getOrCreateKotlinClass(ConfigStore.class), null);
                // ConfigSource wraps ConfigStore from kind 5.
                return new ConfigSource(configStore);
            }
            case 9: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                DeviceNetworkInfo deviceNetworkInfo = (DeviceNetworkInfo)scope.get(null, Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null);
                // DeviceConfigProvider takes nothing but DeviceNetworkInfo from kind 17.
                return new DeviceConfigProvider(deviceNetworkInfo);
            }
            case 8: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ManagedChannel channel = (ManagedChannel)scope.get(null, Reflection.getOrCreateKotlinClass(ManagedChannel.class), null);
                // A blocking stub runs each call on the caller's thread and waits for the reply;
                // it is built on the ManagedChannel type that kind 2 builds rather than opening
                // its own.
                ControlServiceGrpc.ControlServiceBlockingStub controlServiceBlockingStub = ControlServiceGrpc.newBlockingStub(channel);
                return controlServiceBlockingStub;
            }
            case 7: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // ConfigDefaults, CacheManager, ConfigStore and CooldownTimer (kinds 7, 6, 5 and
                // 4) are built with no dependencies.
                return new ConfigDefaults();
            }
            case 6: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // CatalogRepository (kind 0) requests this type. ServiceDefinitions kinds 4 and 5
                // also request it and bind it into their stop handlers.
                return new CacheManager();
            }
            case 5: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ConfigStore();
            }
            case 4: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // CooldownTimer is requested by DashboardController in kind 23 and by AdCooldown
                // in ServiceDefinitions kind 4.
                return new CooldownTimer();
            }
            case 3: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The setting is always looked up under the fixed key SettingsKey.AppOdeal.
                SettingsKey settingsKey = SettingsKey.AppOdeal;
                SettingsValue settingsValue = (SettingsValue)SettingsRegistry.values.get(settingsKey);
                // A missing entry yields a new default SettingsValue that is not written back into
                // SettingsRegistry.values, so this kind never returns null.
                if (settingsValue == null) {
                    settingsValue = new SettingsValue();
                }
                // When the registry already holds an entry, that very object is returned rather
                // than a new one.
                return settingsValue;
            }
            case 2: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Host and port are read from BackendAddress's static fields each time this case
                // runs, not when this object is created.
                String host = BackendAddress.host;
                int port = BackendAddress.port;
                // The channel authority is derived from the configured host and port.
                String authority;
                try {
                    // With no scheme, path, query or fragment, the URI holds only host and port,
                    // so getAuthority returns "host:port". For host h and port 8443 that is
                    // "h:8443", and a port of -1 leaves just "h".
                    authority = new URI(null, null, host, port, null, null, null).getAuthority();
                } catch (URISyntaxException e) {
                    // A host or port that the URI constructor rejects surfaces as
                    // IllegalArgumentException naming both values, with the URISyntaxException
                    // kept as its cause.
                    throw new IllegalArgumentException("Invalid host or port: " + host + " " + port, e);
                }
                // The backend is reached without TLS.
                OkHttpChannelBuilder channelBuilder = OkHttpChannelBuilder.forTarget(authority).usePlaintext();
                // Retries are switched on, with the number of retry attempts a service config may
                // set capped at 1.
                channelBuilder.maxRetryAttempts(1);
                channelBuilder.enableRetry();
                // This ManagedChannel is the type kinds 8 and 16 request from the scope.
                return channelBuilder.build();
            }
            case 1: {
                DefinitionScope scope = (DefinitionScope)first;
                ParametersHolder parametersHolder = (ParametersHolder)second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // TimeTracker is built with no dependencies.
                return new TimeTracker();
            }
            // This label has no block, so execution leaves the switch; every other case avoids
            // that by returning inside its block.
            case 0: 
        }
        // Reached only for kind 0. CatalogRepository needs CacheManager from kind 6.
        DefinitionScope scope = (DefinitionScope)first;
        ParametersHolder parametersHolder = (ParametersHolder)second;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        CacheManager cacheManager = (CacheManager)scope.get(null, Reflection.getOrCreateKotlinClass(CacheManager.class), null);
        return new CatalogRepository(cacheManager);
    }
}
