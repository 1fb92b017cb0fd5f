/*
 * Click listener bound to a MessageDialog that dismisses the dialog when clicked.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageDialog dialog;

    public DismissClickListener(MessageDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind dismisses, and MessageDialog.dismiss also releases any Glide image target
        // first.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
