/*
 * Holds what a periodic last-seen update needs: the remote data source, this device's id, and a
 * scheduler and pending task that start as null and can be replaced later.
 */
package app.executor;

import com.bumptech.glide.AppHelpers;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import device.DeviceRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class LastSeenHeartbeat {
    public final DeviceRemoteDataSource deviceRemoteDataSource;
    public final String deviceId;
    public ScheduledFuture pendingTask;
    public ScheduledExecutorService scheduler;

    public LastSeenHeartbeat(DeviceRemoteDataSource deviceRemoteDataSource) {
        Intrinsics.checkNotNullParameter(deviceRemoteDataSource, "deviceRemoteDataSource");
        this.deviceRemoteDataSource = deviceRemoteDataSource;
        // The global device id must be set before construction; if it is null the constructor
        // throws instead of storing null.
        String deviceId = AppHelpers.deviceId;
        if (deviceId != null) {
            this.deviceId = deviceId;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("deviceId");
            throw null;
        }
    }
}
