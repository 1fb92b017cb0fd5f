/*
 * Builds the VPN service's ongoing notification and keeps the service in the foreground.
 * updateStateAsync and stopNotificationAsync post StateUpdateTask and StopForegroundTask to the
 * main thread. Those tasks write the shared title, state, start time and traffic baseline fields,
 * and the update task then calls showNotification. showNotification reads the traffic counters,
 * composes the text, registers the channel on Android O and later, and either starts the
 * foreground service with id 1661 or re-posts under that id. The refresh task runs on a
 * main-looper handler, so all of this state is touched from one thread.
 */
package vpn.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;

import app.tracker.ChannelSupport;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.quatanix.pro1234567.R;

import app.dispatch4.MainThread;

import kotlin.text.StringsKt;

import compat.NotificationCompat;


import app.state.ConnectionState;

public final class ForegroundNotificationController {
    /**
     * Returns the current Service or null; with no service, showNotification builds nothing and
     * posts nothing.
     */
    public final Function0 serviceProvider;
    public final NotificationConfig notificationConfig;
    public final NotificationBuilderDecorator builderDecorator;
    public String title;
    public String content;
    public ConnectionState state;
    public Service foregroundService;
    /**
     * Together with foregroundService, decides between startForeground and a plain notify;
     * StopForegroundTask resets both fields.
     */
    public boolean foregroundStarted;
    public final Handler handler;
    public final NotificationRefreshTask updateRunnable;
    /**
     * Wall-clock time of the first Connected update; used as the notification time and as the
     * chronometer base.
     */
    public Long connectedSince;
    /**
     * Byte counters taken at connect time, so the figures shown are totals since connect, not
     * per-interval speeds.
     */
    public TrafficSnapshot trafficSnapshot;

    public ForegroundNotificationController(Function0 serviceProvider, NotificationConfig notificationConfig, NotificationBuilderDecorator builderDecorator) {
        Intrinsics.checkNotNullParameter(notificationConfig, "notificationConfig");
        Intrinsics.checkNotNullParameter(builderDecorator, "builderDecorator");
        this.serviceProvider = serviceProvider;
        this.notificationConfig = notificationConfig;
        this.builderDecorator = builderDecorator;
        // Bound to the main looper so the periodic refresh shares a thread with the posted state
        // tasks.
        this.handler = new Handler(Looper.getMainLooper());
        this.updateRunnable = new NotificationRefreshTask(17, this);
        this.title = "";
        this.content = "";
        this.state = ConnectionState.Disconnected;
    }

    /**
     * Composes primary and secondary text from the state and traffic delta, then builds and posts
     * the notification.
     */
    public final void showNotification(String title, String content, ConnectionState state) {
        NotificationContent notificationContent;
        TrafficSnapshot delta;
        String speedText;
        String mainText;
        String text = content;
        Long startedAt = this.connectedSince;
        TrafficSnapshot snapshot = this.trafficSnapshot;
        Spanned subText = null;
        // Without a baseline there is no delta, so no traffic line is shown.
        if (snapshot != null) {
            int uid = android.os.Process.myUid();
            long rxBytes = TrafficStats.getUidRxBytes(uid);
            long txBytes = TrafficStats.getUidTxBytes(uid);
            TrafficSnapshot current;
            // -1 means the traffic counters are unsupported
            if (rxBytes != -1L && txBytes != -1L) {
                // Negative counters other than -1 are clamped to zero.
                current = new TrafficSnapshot(rxBytes < 0L ? 0L : rxBytes, txBytes < 0L ? 0L : txBytes);
            } else {
                current = null;
            }
            if (current != null) {
                // Delta is current minus baseline, floored at zero. For example, a baseline of
                // 1000 received bytes and a current count of 6000 yields 5000 received bytes.
                delta = new TrafficSnapshot(Math.max(0L, current.rxBytes - snapshot.rxBytes), Math.max(0L, current.txBytes - snapshot.txBytes));
            } else {
                delta = null;
            }
        } else {
            delta = null;
        }
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(content, "content");
        if (state == ConnectionState.Connected) {
            if (delta == null) {
                speedText = null;
            } else {
                speedText = "\u2193 " + ByteFormat.formatBytes(delta.rxBytes) + "  \u2191 " + ByteFormat.formatBytes(delta.txBytes);
            }
            // The content is left out when StringsKt.isBlank holds for it or it repeats the traffic
            // line.
            if (StringsKt.isBlank(content) || content.equals(speedText)) {
                mainText = null;
            } else {
                mainText = text;
            }
            // With both parts the result is "content<br>traffic", which fromHtml shows as two
            // lines. With only one part, that part is used. With neither, the raw content is used.
            if (mainText == null || speedText == null) {
                if (mainText != null) {
                    speedText = mainText;
                } else if (speedText == null) {
                    speedText = text;
                }
            } else {
                speedText = mainText + "<br>" + speedText;
            }
            // Mask 4 keeps startedAt as the notification time, and the raw content becomes the sub
            // text.
            notificationContent = new NotificationContent(speedText, content, startedAt, 4);
        } else {
            // Mask 12 drops the time, and the same text fills both primary and sub text.
            notificationContent = new NotificationContent(text, text, null, 12);
        }
        Service service = (Service) this.serviceProvider.invoke();
        if (service != null) {
            ForegroundNotificationConfig foregroundConfig = this.notificationConfig.foregroundConfig;
            // Falls back to an explicit MAIN/LAUNCHER intent for this package when there is no
            // launch intent; both paths open the app in a fresh task.
            Intent launchIntent = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                launchIntent = new Intent("android.intent.action.MAIN");
                launchIntent.setPackage(service.getPackageName());
                launchIntent.addCategory("android.intent.category.LAUNCHER");
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras on every call; an explicit mutability flag is required from Android 12.
            PendingIntent contentIntent = PendingIntent.getActivity(service, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");
            Intrinsics.checkNotNullParameter(title, "title");
            String primaryText = notificationContent.primaryText;
            Intrinsics.checkNotNullParameter(primaryText, "content");
            int sdkInt = Build.VERSION.SDK_INT;
            // Runs on every call; the channel must exist on Android O and later before a
            // notification can be posted to it.
            if (sdkInt >= Build.VERSION_CODES.O) {
                ChannelSupport.prepare();
                NotificationChannel channel = ChannelApi.createChannel();
                ChannelApi.prepareChannel(channel);
                channel.setLightColor(Color.BLUE);
                channel.setShowBadge(false);
                channel.enableVibration(false);
                ChannelApi.completeChannel(channel);
                NotificationManager manager = service.getSystemService(NotificationManager.class);
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                }
            }
            // Title and text are parsed as HTML, which turns the "<br>" joined above into a line
            // break.
            Spanned titleSpanned = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT);
            Intrinsics.checkNotNullExpressionValue(titleSpanned, "fromHtml(...)");
            Spanned contentSpanned = Html.fromHtml(primaryText, Html.FROM_HTML_MODE_COMPACT);
            Intrinsics.checkNotNullExpressionValue(contentSpanned, "fromHtml(...)");
            String secondaryText = notificationContent.secondaryText;
            if (secondaryText != null) {
                subText = Html.fromHtml(secondaryText, Html.FROM_HTML_MODE_COMPACT);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "quatanix_vpn_service");
            builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(titleSpanned);
            builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(contentSpanned);
            builder.mNotification.icon = (state == ConnectionState.Connected) ? R.drawable.ic_rocket_on : R.drawable.ic_rocket_off;
            builder.mContentIntent = contentIntent;
            // 2 is the compat maximum priority.
            builder.mPriority = 2;
            builder.mCategory = foregroundConfig.category;
            builder.mShowWhen = true;
            // The chronometer counts up from the when time, which is set to connectedSince only
            // while connected.
            builder.mUseChronometer = state == ConnectionState.Connected;
            // Flag 8 is only-alert-once and flag 2 is ongoing, matching the config's text.
            builder.setFlag(8, true);
            builder.setFlag(2, true);
            Long whenMillis = notificationContent.whenMillis;
            if (whenMillis != null) {
                builder.mNotification.when = whenMillis.longValue();
            }
            if (subText != null) {
                builder.mSubText = NotificationCompat.Builder.limitCharSequenceLength(subText);
            }
            Integer foregroundBehavior = foregroundConfig.foregroundBehavior;
            if (foregroundBehavior != null) {
                builder.mFgsDeferBehavior = foregroundBehavior.intValue();
            }
            // Runs after every field is set, so the decorator can override any of them before
            // build.
            this.builderDecorator.decorate(service, builder);
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            // startForeground is called only on the first post or when the provider returns a
            // different service instance; otherwise notifying the same id 1661 updates the
            // existing notification in place.
            if (!this.foregroundStarted || this.foregroundService != service) {
                int serviceType = 0;
                // Android 14 and later gets the special-use type. From Q through 13, type 0 is
                // passed; older versions use the two-argument call.
                if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
                }
                if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    service.startForeground(1661, notification, serviceType);
                } else if (sdkInt >= Build.VERSION_CODES.Q) {
                    service.startForeground(1661, notification, serviceType);
                } else {
                    service.startForeground(1661, notification);
                }
                // Set only after startForeground returns, so a throw there leaves the next call to
                // try again.
                this.foregroundStarted = true;
                this.foregroundService = service;
                return;
            }
            NotificationManager manager = service.getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.notify(1661, notification);
            }
        }
    }

    /**
     * content is not checked here; showNotification rejects a null content when it runs.
     */
    public final void updateStateAsync(String title, String content, ConnectionState state) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(state, "state");
        MainThread.runOnMainThread(new StateUpdateTask(this, title, content, state));
    }

    /**
     * Posts StopForegroundTask to the main thread: ends the refresh and the foreground state,
     * cancelling the notification when asked.
     */
    public final void stopNotificationAsync(boolean cancel) {
        MainThread.runOnMainThread(new StopForegroundTask(this, cancel));
    }
}
