package app.ui;

import android.content.Intent;
import android.provider.Settings;

import app.viewmodel.ConsumableEvent;
import app.viewmodel2.DialogMessage;
import app.viewmodel2.MainDeviceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The voice-assistant prompt's observers: 0 the app texts (the prompt's texts come with its
 * message), 1 a prompt message (shown, its button opens the assistant settings), 2 the device
 * state (the prompt closes once the app is the current assistant).
 */
public final class VoicePromptHandler implements Function1<Object, Unit> {
    public final VoiceDialogFragment fragment;
    public final int kind;

    public VoicePromptHandler(VoiceDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        MessageDialog dialog = fragment.dialog;
        switch (kind) {
            case 0:
                break;
            case 1: {
                Object message = value instanceof ConsumableEvent ? ((ConsumableEvent) value).consumeFor("voice") : value;
                if (message instanceof DialogMessage && dialog != null) {
                    dialog.setTitle(((DialogMessage) message).title);
                    dialog.setContentText(((DialogMessage) message).content);
                    dialog.setConfirmListener(view -> view.getContext().startActivity(new Intent(Settings.ACTION_VOICE_INPUT_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                    dialog.show();
                }
                break;
            }
            default: {
                MainDeviceState state = (MainDeviceState) value;
                if (state != null && state.isCurrentAssistant && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
