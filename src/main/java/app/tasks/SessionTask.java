package app.tasks;

import android.util.Log;

import com.bumptech.glide.AppHelpers;

import java.io.IOException;

import app.viewmodel2.AppDependencies;

/**
 * Kind 19: saves the connected user's name for this device on the backend, then remembers it in
 * CURRENT_USERNAME_SAVE_IN_SERVER so the next connect with the same name skips the call.
 */
public final class SessionTask implements Runnable {
    public final AppDependencies reporter;
    public final int kind;
    public final String username;

    public SessionTask(AppDependencies reporter, int kind, String username) {
        this.reporter = reporter;
        this.kind = kind;
        this.username = username;
    }

    @Override
    public final void run() {
        try {
            reporter.userRepository.saveUsername(AppHelpers.deviceId, username);
        } catch (IOException e) {
            Log.w("SessionTask", "saving the username failed", e);
            return;
        }
        reporter.mmkv.putString("CURRENT_USERNAME_SAVE_IN_SERVER", username);
    }
}
