package app.viewmodel2;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import app.repository.ConfigRepository;
import app.executor.LastSeenHeartbeat;
import app.device.DeviceRepository;
import repository.UserRepository;
import runtime.Intrinsics;
import app.task2.CoreTask;
import app.toggle.DeviceNetworkInfo;

/**
 * Holds the app-wide services handed to the view model layer. disconnect reaches the scheduler
 * through updateLastSeenService.
 */
public final class AppDependencies {

    public final Application application;
    public final MMKV mmkv;
    public final ConfigRepository configRepository;
    public final UserRepository userRepository;
    public final DeviceRepository deviceRepository;
    public final LastSeenHeartbeat updateLastSeenService;
    public final DeviceNetworkInfo deviceNetworkInfo;
    public final CoreTask sessionSync;

    public AppDependencies(Application application, MMKV mmkv, ConfigRepository configRepository, UserRepository userRepository, DeviceRepository deviceRepository, LastSeenHeartbeat deviceRemoteConfig, DeviceNetworkInfo deviceNetworkInfo, CoreTask coreTask) {
        Intrinsics.checkNotNullParameter("application", application);
        Intrinsics.checkNotNullParameter("mmkv", mmkv);
        Intrinsics.checkNotNullParameter("configRepository", configRepository);
        Intrinsics.checkNotNullParameter("userRepository", userRepository);
        Intrinsics.checkNotNullParameter("deviceRepository", deviceRepository);
        // The check is labelled with the field name rather than the parameter name, so a failure
        // reports updateLastSeenService.
        Intrinsics.checkNotNullParameter("updateLastSeenService", deviceRemoteConfig);
        Intrinsics.checkNotNullParameter("deviceNetworkInfo", deviceNetworkInfo);
        this.application = application;
        this.mmkv = mmkv;
        this.configRepository = configRepository;
        this.userRepository = userRepository;
        this.deviceRepository = deviceRepository;
        this.updateLastSeenService = deviceRemoteConfig;
        this.deviceNetworkInfo = deviceNetworkInfo;
        // coreTask is the one argument left unchecked, so sessionSync may be null.
        this.sessionSync = coreTask;
    }
}
