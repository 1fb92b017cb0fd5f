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
import injection.ViewModelResolver;
import runtime.ReflectionFactory;

import com.google.android.gms.internal.measurement.StoreObservers;
import fragment.Fragment;

/**
 * Error dialog: the dashboard's error messages (a failed login, an exceeded limit) show in
 * errorDialog as "dialog_error" (TunnelHandler kind 6) while APP_DIALOG_ERROR_ENABLED is on.
 */
public final class ErrorDialogFragment extends Fragment {
    public MessageDialog errorDialog;
    public DialogBinding binding;

    @Override
    public final void onViewCreated(View view) {
        cd.k_2.e("view", view);
        DialogBinding owner = this.binding;
        (this.errorDialog = new MessageDialog(requireContext(), owner)).showContent();
        owner.dialogContentText.setMovementMethod(LinkMovementMethod.getInstance());
        StoreObservers.observe(AppConfigHolder.store, getViewLifecycleOwner(), new ActionObserver(4, owner));
        // The flag starts on and follows the config, as the notification dialog's does.
        cd.q_2 flag = new cd.q_2();
        flag.k = true;
        StoreObservers.observe(AppConfigHolder.store, getViewLifecycleOwner(), new FlagObserver(flag, 0));
        MainViewModel main = (MainViewModel) ViewModelResolver.getViewModel(this, ReflectionFactory.getOrCreateKotlinClass(MainViewModel.class));
        main.dashboardController.errorMessage.observe(getViewLifecycleOwner(), new LiveDataObserver(new TunnelHandler(flag, 6, this), 3));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        cd.k_2.e("inflater", layoutInflater);
        return (this.binding = DialogBinding.inflate(layoutInflater, null)).root;
    }

    @Override
    public final void onStop() {
        super.onStop();
        MessageDialog dialog = this.errorDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
