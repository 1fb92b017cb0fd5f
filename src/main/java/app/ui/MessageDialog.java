/*
 * A FullWidthDialog bound to a DialogBinding. It shows a title, then either content text or a
 * progress bar, plus an optional confirm button. The constructor hides the confirm and cancel
 * buttons and makes the close button dismiss the dialog; setConfirmListener reveals the confirm
 * button. Both dismiss and cancel release any Glide target first, so a pending image load does not
 * outlive the dialog. The overridden setCancelable keeps the close button visible only while the
 * dialog can be cancelled.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.DialogBinding;
import app.text.DisplayText;

public final class MessageDialog extends FullWidthDialog {
    /**
     * Glide target currently bound to this dialog, or null; clearTarget releases it and resets the
     * field.
     */
    public RoundedBitmapTarget dialogTarget;
    public final DialogBinding binding;

    public MessageDialog(Context context, DialogBinding binding) {
        super(context);
        this.binding = binding;
        binding.closeDialogButton.setOnClickListener(new DismissClickListener(this, 0));
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = binding.root;
        setContentView(root);
        // Goes through the override below, which reads binding, so binding must already be
        // assigned; it also makes the close button visible.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        com.bumptech.glide.AppHelpers.setVisible(binding.confirmButton, false);
        com.bumptech.glide.AppHelpers.setVisible(binding.cancelButton, false);
    }

    /**
     * Clean up the Glide target if exists.
     */
    public final void clearTarget() {
        RoundedBitmapTarget target = this.dialogTarget;
        if (target == null) {
            return;
        }
        com.bumptech.glide.Glide.with(getContext()).clear(target);
        // Resetting the field makes a second clearTarget, such as cancel followed by dismiss, do
        // nothing.
        this.dialogTarget = null;
    }

    public final void showContent() {
        DialogBinding binding = this.binding;
        TextView contentText = binding.dialogContentText;
        com.bumptech.glide.AppHelpers.setVisible(contentText, true);
        // The footer hidden by showLoading is not restored here, only the text and the progress
        // bar.
        binding.progressBar.setVisibility(View.GONE);
    }

    public final void setConfirmText(CharSequence text) {
        binding.confirmButton.setText(DisplayText.toDisplayText(text));
    }

    @Override
    public final void cancel() {
        clearTarget();
        super.cancel();
    }

    public final void setContentText(CharSequence text) {
        binding.dialogContentText.setText(DisplayText.toDisplayText(text));
    }

    @Override
    public final void dismiss() {
        clearTarget();
        super.dismiss();
    }

    public final void setConfirmListener(View.OnClickListener listener) {
        View confirmButton = binding.confirmButton;
        com.bumptech.glide.AppHelpers.setVisible(confirmButton, true);
        confirmButton.setOnClickListener(listener);
    }

    public final void showLoading() {
        DialogBinding binding = this.binding;
        TextView contentText = binding.dialogContentText;
        com.bumptech.glide.AppHelpers.setVisible(contentText, false);
        LinearLayout footer = binding.dialogFooter;
        com.bumptech.glide.AppHelpers.setVisible(footer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        ImageView closeButton = binding.closeDialogButton;
        com.bumptech.glide.AppHelpers.setVisible(closeButton, cancelable);
        super.setCancelable(cancelable);
    }

    @Override
    public final void setTitle(CharSequence text) {
        binding.dialogTitle.setText(DisplayText.toDisplayText(text));
    }
}
