package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.state.ConnectionState;

import com.core.ipc.Envelope;

import ipc.Subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Signals between the VPN process and the UI process, carried as package-local broadcasts. A
 * signal that reports a connection state arrives with that state as its payload; the first signal
 * of each state is the one a registering client is answered with.
 */
public enum IpcSignal {
    Starting(ConnectionState.Connecting),
    Running(ConnectionState.Connected),
    StartSucceeded(ConnectionState.Connected),
    Stopping(ConnectionState.Stopping),
    NotRunning(ConnectionState.Disconnected),
    StopSucceeded(ConnectionState.Disconnected),
    AuthFailed(ConnectionState.AuthFailed),
    Authenticating(ConnectionState.Auth),
    NoNetwork(ConnectionState.NoNetwork),
    PingResult(null),
    AirplaneModeToggle(null),
    VoiceInteraction(null),
    LimitExceeded(null),
    ConfigUpdated(null),
    CdnUpdated(null),
    AppConfigUpdated(null),
    AppTextUpdated(null),
    AlertNotification(null),
    CheckUserStarted(null),
    CheckUserResult(null),
    CheckUserFailed(null),
    AdsTimerUpdated(null),
    RestartRequested(null),
    RegisterClient(null);

    public static final String ACTION = "com.quatanix.ipc.SIGNAL";

    public final ConnectionState state;

    IpcSignal(ConnectionState state) {
        this.state = state;
    }

    /** Sends this signal with the given text to every subscriber of the app, in any process. */
    public final void send(Context context, String payload) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        intent.putExtra("signal", name());
        intent.putExtra("payload", payload);
        context.sendBroadcast(intent);
    }

    public final void send(Context context) {
        send(context, "");
    }

    /** Calls handler on the main thread for each signal received until the subscription is cancelled. */
    public static Subscription subscribe(Context context, Function2<? super Envelope, ? super Context, Unit> handler) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                IpcSignal signal = IpcSignal.valueOf(intent.getStringExtra("signal"));
                Object payload = signal.state != null ? signal.state : intent.getStringExtra("payload");
                handler.invoke(new Envelope(signal, payload), ctx);
            }
        };
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return new Subscription(context, receiver);
    }
}
