package com.quatanix.framework.sync;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.device.DeviceRepository;

/**
 * Sends the device's current FCM token to the backend (queued when the token changes).
 */
public final class FcmTokenSyncWorker extends Worker {
    public final DeviceRepository deviceRepository;

    public FcmTokenSyncWorker(Context context, WorkerParameters workerParameters, DeviceRepository deviceRepository) {
        super(context, workerParameters);
        this.deviceRepository = deviceRepository;
    }

    @Override
    public ListenableWorker.Result doWork() {
        return MonthlyFcmTokenSyncWorker.syncToken(deviceRepository);
    }
}
