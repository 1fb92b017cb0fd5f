package com.quatanix.framework.sync;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.AppHelpers;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import app.device.DeviceRepository;

/**
 * The token sync queued 30 days ahead at start (MainActivityProvider case 5), so the backend's
 * token stays fresh.
 */
public final class MonthlyFcmTokenSyncWorker extends Worker {
    public final DeviceRepository deviceRepository;

    public MonthlyFcmTokenSyncWorker(Context context, WorkerParameters workerParameters, DeviceRepository deviceRepository) {
        super(context, workerParameters);
        this.deviceRepository = deviceRepository;
    }

    @Override
    public ListenableWorker.Result doWork() {
        return syncToken(deviceRepository);
    }

    /** Without a device id or a token there is nothing to send; a failed call is retried. */
    static ListenableWorker.Result syncToken(DeviceRepository deviceRepository) {
        String deviceId = AppHelpers.deviceId;
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        if (deviceId == null || !token.isSuccessful()) {
            return ListenableWorker.Result.failure();
        }
        try {
            deviceRepository.updateFcmToken(deviceId, token.getResult());
        } catch (IOException e) {
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.success();
    }
}
