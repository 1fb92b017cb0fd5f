/*
 * Main-thread task that records a new title, content and state on the controller, starts or clears
 * the connection timing and traffic baseline, and reschedules the refresh before redrawing the
 * notification.
 */
package vpn.notification;

import android.net.TrafficStats;
import android.os.Handler;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.state.ConnectionState;

public final class StateUpdateTask implements Function0 {
    public final ForegroundNotificationController controller;
    public final String title;
    public final String content;
    public final ConnectionState state;

    public StateUpdateTask(ForegroundNotificationController controller, String title, String content, ConnectionState state) {
        this.controller = controller;
        this.title = title;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ForegroundNotificationController controller = this.controller;
        NotificationRefreshTask updateRunnable = controller.updateRunnable;
        Handler handler = controller.handler;
        controller.title = this.title;
        controller.content = this.content;
        ConnectionState connectionState = this.state;
        controller.state = connectionState;
        if (connectionState == ConnectionState.Connected) {
            Long since = this.controller.connectedSince;
            // An existing start time is kept, so repeated Connected updates do not reset the
            // chronometer.
            controller.connectedSince = since == null ? Long.valueOf(System.currentTimeMillis()) : since;
            TrafficSnapshot snapshot = this.controller.trafficSnapshot;
            // The baseline is captured only once per connection; later updates reuse it, so the
            // totals keep growing.
            if (snapshot == null) {
                int uid = android.os.Process.myUid();
                long rxBytes = TrafficStats.getUidRxBytes(uid);
                long txBytes = TrafficStats.getUidTxBytes(uid);
                // -1 means the traffic counters are unsupported
                snapshot = rxBytes != -1L && txBytes != -1L
                        ? new TrafficSnapshot(rxBytes < 0L ? 0L : rxBytes, txBytes < 0L ? 0L : txBytes) : null;
            }
            controller.trafficSnapshot = snapshot;
            // Removing before posting keeps at most one pending refresh, due 5000 ms later. If the
            // counters are unsupported, no refresh is scheduled.
            if (snapshot != null) {
                handler.removeCallbacks(updateRunnable);
                handler.postDelayed(updateRunnable, 5000);
            }
        } else {
            // Any other state cancels the refresh and clears the timing and the baseline, so the
            // next connection starts counting from zero.
            handler.removeCallbacks(updateRunnable);
            controller.connectedSince = null;
            controller.trafficSnapshot = null;
        }
        // Runs after the fields are updated, so the delta and time come from the state just
        // stored.
        this.controller.showNotification(this.title, this.content, this.state);
        return Unit.INSTANCE;
    }
}
