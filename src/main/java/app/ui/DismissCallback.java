package app.ui;

import android.content.DialogInterface;

import app.viewmodel.MainViewModel;
import kotlin.Lazy;

/**
 * Resets the check-user session of {@link MainViewModel} when the result dialog is dismissed.
 */
public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final ResultDialogFragment owner;

    public DismissCallback(ResultDialogFragment owner) {
        this.owner = owner;
    }

    /**
     * Runs on every dismissal, however the dialog was closed, and resets the session controller
     * each time.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ((MainViewModel) ((Lazy) this.owner.viewModel).getValue()).appContextHolder.session.reset();
    }
}
