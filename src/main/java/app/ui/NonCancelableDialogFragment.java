/*
 * Shows a MessageDialog built over an inflated DialogBinding, makes it non-cancelable, and
 * attaches two observers to the shared app-config store: ActionObserver index 4 with the binding
 * and index 5 with this fragment. onViewCreated does nothing when onCreateView has not stored a
 * binding. onStop cancels the dialog only when it exists and is showing.
 */
package app.ui;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.action.ActionObserver;
import app.config2.AppConfigHolder;
import databinding.DialogBinding;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.internal.measurement.MergedStatics;
import com.google.android.gms.internal.measurement.StoreObservers;
import fragment.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Message dialog that the user cannot cancel.
 */
public final class NonCancelableDialogFragment extends Fragment {
    /**
     * Assigned and shown in onViewCreated. It stays null when the binding was missing, and then
     * onStop returns early.
     */
    public MessageDialog dialog;
    public DialogBinding binding;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBinding binding = this.binding;
        if (binding == null) {
            // Returning here skips the observers and the dialog entirely, so nothing is shown for
            // this view.
            return;
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        binding.dialogContentText.setMovementMethod(LinkMovementMethod.getInstance());
        MergedStatics.padForSystemBars(binding.closeDialogButton);
        MergedStatics.padForSystemBars(binding.cancelButton);
        MergedStatics.padForSystemBars(binding.confirmButton);
        MutableStateFlow appConfig = AppConfigHolder.store;
        StoreObservers.observe(appConfig, lifecycleOwner, new ActionObserver(4, binding));
        (this.dialog = new MessageDialog(requireContext(), binding)).showContent();
        // setCancelable(false) blocks back-press and outside-touch dismissal. The cancel() call in
        // onStop still closes it.
        MessageDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // The second store observer is registered after setCancelable and receives this fragment
        // rather than the binding.
        StoreObservers.observe(appConfig, getViewLifecycleOwner(), new ActionObserver(5, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with a null parent, as in the alert and voice dialogs.
        LinearLayout root = (this.binding = DialogBinding.inflate(layoutInflater, null)).root;
        if (root == null) {
            throw new IllegalStateException("DialogBinding not available");
        }
        return root;
    }

    @Override
    public final void onStop() {
        super.onStop();
        MessageDialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.cancel();
    }
}
