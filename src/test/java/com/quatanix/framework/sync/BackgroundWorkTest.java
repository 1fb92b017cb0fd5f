/*
 * Runs the app's workers under a WorkManager built for each test. Its WorkerFactory gets a
 * DeviceRepository over the loopback AccountBackend, the default MMKV store and the network info,
 * and it uses a single-thread executor. runToEnd and runUntilNotRunning enqueue a request and poll
 * its WorkInfo, idling the main looper between polls. The first test covers registration, token
 * sync, unique monthly scheduling and the retry on failure; the second goes through the messaging
 * service's binding and the main screen's start.
 */
package com.quatanix.framework.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.bumptech.glide.AppHelpers;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quatanix.framework.push.DtFirebaseMessagingService;
import com.quatanix.presentation.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.device.DeviceRepository;
import app.toggle.DeviceNetworkInfo;
import app.work.WorkerFactory;
import backend.AccountBackend;
import device.DeviceRemoteDataSource;

/**
 * WorkManager runs the app's workers through its WorkerFactory against the loopback backend; a first start hands
 * the new token to the messaging service, whose token worker sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    private AccountBackend backend;
    private Context context;
    private MMKV mmkv;

    @Before
    public void setUp() throws Exception {
        backend = new AccountBackend();
        context = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before defaultMMKV is called.
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
        // A static field; the backend's devices and fcmTokens maps are checked under this key.
        AppHelpers.deviceId = "device-1";
        DeviceRepository repository = new DeviceRepository(new DeviceRemoteDataSource(backend.baseUrl()));
        WorkerFactory factory = new WorkerFactory(repository, mmkv, new DeviceNetworkInfo(context));
        // setDelegate below makes WorkManager.getInstance return an instance built from this
        // configuration.
        Configuration configuration = new Configuration.Builder()
                .setWorkerFactory(factory)
                .setExecutor(Executors.newSingleThreadExecutor())
                .build();
        // Its own WorkManager, also where an earlier test's main screen already started the app's one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private WorkInfo runToEnd(OneTimeWorkRequest request) throws Exception {
        // Waiting on getResult ensures the request is stored before its WorkInfo is read.
        WorkManager.getInstance(context).enqueue(request).getResult().get(10, TimeUnit.SECONDS);
        UUID id = request.getId();
        // Polls up to 200 times at 50 ms (about 10 s) for a finished state, then fails.
        for (int i = 0; i < 200; i++) {
            WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(id).get(10, TimeUnit.SECONDS);
            if (info.getState().isFinished()) return info;
            // WorkManager starts each worker on the main thread
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        throw new AssertionError("worker did not finish");
    }

    @Test
    public void workersRegisterTheDeviceAndSyncItsToken() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, runToEnd(new OneTimeWorkRequest.Builder(DeviceRegistrationWorker.class).build()).getState());
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Registration sends the device's current messaging token to the backend.
        assertEquals(token, backend.devices.get("device-1").get("fcmToken").getAsString());
        // The saved flag is set only after a successful registration.
        assertTrue(mmkv.getBoolean("HAS_SAVED_DEVICE", false));

        assertEquals(WorkInfo.State.SUCCEEDED, runToEnd(new OneTimeWorkRequest.Builder(FcmTokenSyncWorker.class).build()).getState());
        assertEquals(token, backend.fcmTokens.get("device-1"));

        WorkManager workManager = WorkManager.getInstance(context);
        for (int i = 0; i < 2; i++) {
            // as MainActivityProvider case 5 queues it
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MonthlyFcmTokenSyncWorker.class)
                    .addTag("MonthlyFcmTokenSyncWorker").setInitialDelay(30L, TimeUnit.DAYS).build();
            // KEEP leaves the first request in place when the name is already queued, so the two
            // enqueues yield one entry. The 30-day delay keeps it ENQUEUED.
            workManager.enqueueUniqueWork("MonthlyFcmTokenSyncWorker", ExistingWorkPolicy.KEEP, request).getResult().get(10, TimeUnit.SECONDS);
        }
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("MonthlyFcmTokenSyncWorker").get(10, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());

        // a failed registration is retried, not marked saved
        mmkv.putBoolean("HAS_SAVED_DEVICE", false);
        // With the backend down, the registration call fails.
        backend.stop();
        // ENQUEUED after a run means the worker asked to be retried, and the flag stays false.
        assertEquals(WorkInfo.State.ENQUEUED, runUntilNotRunning(new OneTimeWorkRequest.Builder(DeviceRegistrationWorker.class).build()));
        assertTrue(!mmkv.getBoolean("HAS_SAVED_DEVICE", false));
    }

    @Test
    public void firstStartSendsTheTokenThroughTheTokenWorker() throws Exception {
        // the system binds the messaging service the library asks for
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // The messaging service is built and its binder taken, so a bind for the MESSAGING_EVENT
        // intent can connect to it.
        IBinder binder = Robolectric.buildService(DtFirebaseMessagingService.class, event).create().get().onBind(event);
        Shadows.shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(event,
                new ComponentName(context, DtFirebaseMessagingService.class), binder);
        // Launching the main screen starts the token flow, which ends in a call to the backend.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls up to 200 times at 50 ms until the backend has a token for the device.
        for (int i = 0; i < 200 && backend.fcmTokens.get("device-1") == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), backend.fcmTokens.get("device-1"));
    }

    private WorkInfo.State runUntilNotRunning(OneTimeWorkRequest request) throws Exception {
        WorkManager.getInstance(context).enqueue(request).getResult().get(10, TimeUnit.SECONDS);
        for (int i = 0; i < 200; i++) {
            WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get(10, TimeUnit.SECONDS);
            // A run count above zero separates the ENQUEUED state after a retry from the ENQUEUED
            // state before the first run.
            if (info.getRunAttemptCount() > 0 && info.getState() != WorkInfo.State.RUNNING) return info.getState();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        throw new AssertionError("worker did not run");
    }
}
