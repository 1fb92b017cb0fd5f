/*
 * Handles the log viewer's button taps by kind, acting either on the fragment's dialog or on the
 * shared MainViewModel's log.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.viewmodel.MainViewModel;

import kotlin.Lazy;

/**
 * The log viewer's buttons: 0 close, 1 clear the log, 2 export it (share as text), 3 copy it to
 * the clipboard.
 */
public final class LogClickHandler implements View.OnClickListener {
    public final LogFragment fragment;
    public final int kind;

    public LogClickHandler(LogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The view model is resolved through the fragment's Lazy on every tap, before the switch,
        // so even the close button creates it if it does not exist yet.
        MainViewModel viewModel = (MainViewModel) ((Lazy) fragment.viewModel).getValue();
        Context context = view.getContext();
        switch (kind) {
            case 0:
                if (fragment.dialog != null) {
                    fragment.dialog.dismiss();
                }
                return;
            case 1:
                viewModel.logController.logStore.clear();
                return;
            case 2:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, viewModel.getLogText());
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start from the view's context even when
                // that context is not an Activity.
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            // Kind 3 and any unlisted kind copy the whole log text under the label "log".
            default:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("log", viewModel.getLogText()));
        }
    }
}
