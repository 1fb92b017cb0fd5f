/*
 * The heartbeat is wired by hand the way the session-connected path does it: a single-thread
 * scheduler from DaemonThreadFactory, then a fixed-delay HeartbeatTask. The test waits for the
 * report to appear in the backend's lastSeen map under the device id. Stopping the backend and
 * running the task once more checks that a failed report leaves the scheduled task pending.
 */
package app.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.AppHelpers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.executor.DaemonThreadFactory;
import app.executor.LastSeenHeartbeat;
import backend.AccountBackend;
import device.DeviceRemoteDataSource;

/** While connected, the last-seen heartbeat reports the device to the backend at once and every 5 minutes. */
@RunWith(RobolectricTestRunner.class)
public class LastSeenHeartbeatTest {
    @Test
    public void heartbeatReportsLastSeenOnItsDaemonThread() throws Exception {
        AccountBackend backend = new AccountBackend();
        try {
            AppHelpers.deviceId = "device-7";
            LastSeenHeartbeat heartbeat = new LastSeenHeartbeat(new DeviceRemoteDataSource(backend.baseUrl()));
            // as the session-connected branch schedules it
            ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory(0));
            heartbeat.scheduler = scheduler;
            String[] thread = new String[1];
            // The scheduler has one thread, so this probe runs on the same thread the heartbeat
            // uses and records its name and whether it is a daemon.
            scheduler.execute(() -> thread[0] = Thread.currentThread().getName() + (Thread.currentThread().isDaemon() ? "/daemon" : ""));
            heartbeat.pendingTask = scheduler.scheduleWithFixedDelay(new HeartbeatTask(1, heartbeat), 0L, 300000L, TimeUnit.MILLISECONDS);
            // Polls for up to 100 × 50 ms, about five seconds, for the first report to land.
            for (int i = 0; i < 100 && backend.lastSeen.get("device-7") == null; i++) Thread.sleep(50);
            assertNotNull(backend.lastSeen.get("device-7"));
            assertTrue("update-last-seen/daemon".equals(thread[0]));

            // a failed report keeps the schedule alive
            backend.stop();
            new HeartbeatTask(1, heartbeat).run();
            assertTrue(!heartbeat.pendingTask.isDone());
            heartbeat.pendingTask.cancel(false);
            scheduler.shutdownNow();
        } finally {
            backend.stop();
        }
    }
}
