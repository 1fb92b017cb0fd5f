package com.quatanix.framework.sync;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import n2.u_2;

import app.device.DeviceRepository;

/**
 * Sends the device's current FCM token to the backend (queued when the token changes).
 */
public final class FcmTokenSyncWorker extends u_2 {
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
