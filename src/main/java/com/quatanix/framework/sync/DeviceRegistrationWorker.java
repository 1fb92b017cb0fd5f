/*
 * Sends the device id, the FCM token if the task already holds one, and the active network's type
 * name to the repository in one call. The outcome maps onto WorkManager: no id ends it as a
 * failure, an IOException schedules a retry, and success sets the stored flag.
 */
package com.quatanix.framework.sync;

import android.content.Context;
import android.net.NetworkInfo;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.AppHelpers;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import app.device.DeviceRepository;
import app.toggle.DeviceNetworkInfo;

/**
 * Registers the device (id, FCM token, model, network) with the backend once; success stores
 * HAS_SAVED_DEVICE, a failed call is retried by WorkManager.
 */
public final class DeviceRegistrationWorker extends Worker {
    public final DeviceRepository deviceRepository;
    public final MMKV mmkv;
    public final DeviceNetworkInfo deviceNetworkInfo;

    /**
     * Needs a worker factory that supplies these three dependencies, because WorkManager's default
     * factory only calls the two-argument constructor.
     */
    public DeviceRegistrationWorker(Context context, WorkerParameters workerParameters, DeviceRepository deviceRepository, MMKV mmkv, DeviceNetworkInfo deviceNetworkInfo) {
        super(context, workerParameters);
        this.deviceRepository = deviceRepository;
        this.mmkv = mmkv;
        this.deviceNetworkInfo = deviceNetworkInfo;
    }

    @Override
    public ListenableWorker.Result doWork() {
        String deviceId = AppHelpers.deviceId;
        if (deviceId == null) {
            return ListenableWorker.Result.failure();
        }
        // Registration goes ahead without a token; the token sync sends it later.
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        NetworkInfo network = deviceNetworkInfo.getNetworkInfo();
        try {
            // The token task is not awaited, so a token still pending counts as unsuccessful and
            // null is sent. With no active network, null is sent as well.
            deviceRepository.registerDevice(deviceId, token.isSuccessful() ? token.getResult() : null, network == null ? null : network.getTypeName());
        } catch (IOException e) {
            return ListenableWorker.Result.retry();
        }
        // Set only after the call returns, so a retried run registers again.
        mmkv.putBoolean("HAS_SAVED_DEVICE", true);
        return ListenableWorker.Result.success();
    }
}
