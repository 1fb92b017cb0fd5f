package app.device;


import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quatanix.framework.sync.DeviceRegistrationWorker;

import app.viewmodel2.AppDependencies;

/**
 * Kind 2: queues the one-time device registration for an AppDependencies; the worker stores
 * HAS_SAVED_DEVICE once it succeeds.
 */
public final class DeviceRegistrationTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeviceRegistrationTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AppDependencies dependencies = (AppDependencies) this.target;
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DeviceRegistrationWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag("DeviceRegistrationWorker")
                .build();
        // KEEP: a registration already queued is not queued twice.
        WorkManager.getInstance(dependencies.application)
                .enqueueUniqueWork("DeviceRegistrationWorker", ExistingWorkPolicy.KEEP, request);
    }
}
