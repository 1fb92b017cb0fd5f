package app.common;

import android.util.Log;

import java.io.IOException;

import app.executor.LastSeenHeartbeat;

/**
 * The "update last seen" report, run every 5 minutes while connected (kind 1).
 */
public final class HeartbeatTask implements Runnable {
    public final int kind;
    public final LastSeenHeartbeat heartbeat;

    public HeartbeatTask(int kind, LastSeenHeartbeat heartbeat) {
        this.kind = kind;
        this.heartbeat = heartbeat;
    }

    @Override
    public final void run() {
        // A failed report is only logged: an exception would end the fixed-delay schedule.
        try {
            heartbeat.deviceRemoteDataSource.updateLastSeen(heartbeat.deviceId);
        } catch (IOException e) {
            Log.w("LastSeen", "update last seen failed", e);
        }
    }
}
