/*
 * Gathers the application, an MMKV store, the config, user and device repositories, a heartbeat,
 * device network info and a task reference into one immutable holder for the view model layer.
 * Each field is assigned once in the constructor. The heartbeat object itself stays mutable, and
 * VpnSessionController.disconnect changes it through this holder.
 */
package app.viewmodel2;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import app.repository.ConfigRepository;
import app.executor.LastSeenHeartbeat;
import app.device.DeviceRepository;
import repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import app.task2.CoreTask;
import app.toggle.DeviceNetworkInfo;

/**
 * Holds the app-wide services handed to the view model layer. disconnect reaches the scheduler
 * through lastSeenHeartbeat.
 */
public final class AppDependencies {

    public final Application application;
    public final MMKV mmkv;
    public final ConfigRepository configRepository;
    public final UserRepository userRepository;
    public final DeviceRepository deviceRepository;
    public final LastSeenHeartbeat lastSeenHeartbeat;
    public final DeviceNetworkInfo deviceNetworkInfo;
    public final CoreTask lastSeenEnabled;

    public AppDependencies(Application application, MMKV mmkv, ConfigRepository configRepository, UserRepository userRepository, DeviceRepository deviceRepository, LastSeenHeartbeat lastSeenHeartbeat, DeviceNetworkInfo deviceNetworkInfo, CoreTask lastSeenEnabled) {
        // Each check throws, naming the parameter, as soon as it meets a null. No field is
        // assigned before all seven checks pass, so a rejected call never yields a half-built
        // holder.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(mmkv, "mmkv");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(lastSeenHeartbeat, "lastSeenHeartbeat");
        Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
        this.application = application;
        this.mmkv = mmkv;
        this.configRepository = configRepository;
        this.userRepository = userRepository;
        this.deviceRepository = deviceRepository;
        // This object is handed out as is, with no copy taken, so changes disconnect makes to its
        // pendingTask and scheduler are seen by every holder of these dependencies.
        this.lastSeenHeartbeat = lastSeenHeartbeat;
        this.deviceNetworkInfo = deviceNetworkInfo;
        // lastSeenEnabled is the one argument left unchecked, so it may be null.
        this.lastSeenEnabled = lastSeenEnabled;
    }
}
