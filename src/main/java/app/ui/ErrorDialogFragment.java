/*
 * onCreateView inflates the DialogBinding; onViewCreated then builds a MessageDialog on that
 * binding and ties three observers to the view lifecycle: config styling through ActionObserver
 * kind 4, the enabled flag through FlagObserver kind 0, and the dashboard's errorMessage through
 * TunnelHandler kind 6 wrapped in LiveDataObserver kind 3. onStop cancels the dialog when it is
 * showing.
 */
package app.ui;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.action.ActionObserver;
import app.config2.AppConfigHolder;
import app.dispatch.TunnelHandler;
import app.viewmodel.MainViewModel;
import databinding.DialogBinding;
import util.Extensions;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.measurement.StoreObservers;
import fragment.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Error dialog: the dashboard's error messages (a failed login, an exceeded limit) show in
 * errorDialog as "dialog_error" (TunnelHandler kind 6) while APP_DIALOG_ERROR_ENABLED is on.
 */
public final class ErrorDialogFragment extends Fragment {
    public MessageDialog errorDialog;
    public DialogBinding binding;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Set by onCreateView, which the fragment lifecycle runs before onViewCreated.
        DialogBinding binding = this.binding;
        (this.errorDialog = new MessageDialog(requireContext(), binding)).showContent();
        // LinkMovementMethod makes links in the content text respond to taps.
        binding.dialogContentText.setMovementMethod(LinkMovementMethod.getInstance());
        StoreObservers.observe(AppConfigHolder.store, getViewLifecycleOwner(), new ActionObserver(4, binding));
        // The flag starts on and follows the config, as the notification dialog's does.
        Ref.BooleanRef flag = new Ref.BooleanRef();
        flag.element = true;
        // The same BooleanRef goes to the TunnelHandler below, so both hold one flag object.
        StoreObservers.observe(AppConfigHolder.store, getViewLifecycleOwner(), new FlagObserver(flag, 0));
        MainViewModel main = (MainViewModel) Extensions.resolveViewModel(this, Reflection.getOrCreateKotlinClass(MainViewModel.class));
        // Observing with the view lifecycle owner ends delivery once the view is destroyed.
        main.dashboardController.errorMessage.observe(getViewLifecycleOwner(), new LiveDataObserver(new TunnelHandler(flag, 6, this), 3));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the binding is kept for onViewCreated.
        return (this.binding = DialogBinding.inflate(layoutInflater, null)).root;
    }

    @Override
    public final void onStop() {
        super.onStop();
        MessageDialog dialog = this.errorDialog;
        // errorDialog is null if onViewCreated never ran, so the check guards the cancel.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
