/*
 * Reacts to values the location prompt observes, reading the fragment's dialog at call time. Kind
 * 0 shows the prompt only when the location config flag is on, fine location is not granted and
 * the prompt is hidden, and it points the prompt's button at the fragment's permission launcher.
 * Any other kind sets the prompt's title and body from the message templates.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.config2.MessageKeys;
import app.config2.MessageTemplates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The location prompt's observers: 0 the app config (with APP_CONFIG_LOCATION_PERMISSION on and the
 * permission not yet granted, the prompt shows and its button asks for it), 1 the app texts.
 */
public final class LocationEventHandler implements Function1<Object, Unit> {
    public final LocationDialogFragment fragment;
    public final int kind;

    public LocationEventHandler(LocationDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        MessageDialog dialog = fragment.dialog;
        // Values that arrive before the fragment has built its dialog are ignored.
        if (dialog == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            boolean asked = (Boolean) AppConfigHolder.get(AppConfigKeys.CONFIG_LOCATION_PERMISSION);
            boolean granted = ContextCompat.checkSelfPermission(dialog.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // The isShowing check keeps a repeated config value from showing and re-wiring a
            // prompt that is already visible.
            if (asked && !granted && !dialog.isShowing()) {
                dialog.setConfirmListener(view -> fragment.requestLocationLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION));
                dialog.show();
            }
        } else {
            dialog.setTitle(MessageTemplates.get(MessageKeys.LOCATION_PROMPT_TITLE).asCharSequence());
            dialog.setContentText(MessageTemplates.get(MessageKeys.LOCATION_PROMPT_MESSAGE).asCharSequence());
        }
        return Unit.INSTANCE;
    }
}
