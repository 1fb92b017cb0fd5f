package app.toggle;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

/**
 * Switches airplane mode through the system's voice-control page, which only takes the request
 * while the app is the device's assistant (initialized). Each step reports ACTIVATING or
 * DEACTIVATING, and the setting is read back after the configured timeout.
 */
public final class AirplaneModeController {
    public final Context context;
    public final Function0 stepTimeout;
    public final ToggleStateStore stateStore;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean initialized;
    public ToggleRequest pendingRequest;

    public AirplaneModeController(Context context, Function0 stepTimeout) {
        this.context = context;
        this.stepTimeout = stepTimeout;
        this.stateStore = new ToggleStateStore(new ToggleState(ToggleState.Phase.IDLE, isEnabled()));
    }

    public final boolean isEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
    }

    // Reports the setting as it is now.
    public final void reportInteraction() {
        stateStore.set(new ToggleState(ToggleState.Phase.IDLE, isEnabled()));
    }

    public final void submitSteps(ToggleRequest request) {
        long delay = 0;
        long timeout = ((Number) stepTimeout.invoke()).longValue();
        for (ToggleStep step : request.steps) {
            handler.postDelayed(() -> runStep(step), delay);
            delay += timeout;
        }
        handler.postDelayed(this::reportInteraction, delay);
    }

    public final void runStep(ToggleStep step) {
        stateStore.set(new ToggleState(step.enable ? ToggleState.Phase.ACTIVATING : ToggleState.Phase.DEACTIVATING, isEnabled()));
        Intent intent = new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE)
                .putExtra(Settings.EXTRA_AIRPLANE_MODE_ENABLED, step.enable)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            reportInteraction();
        }
    }
}
