package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;

import app.action.ActionObserver;
import app.config2.AppConfigHolder;
import databinding.DialogBinding;
import app.dispatch.TunnelHandler;
import app.host.ProviderLambda;
import app.viewmodel.MainViewModel;
import state.StateHolder;

import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.StoreObservers;
import fragment.Fragment;

/**
 * Notification dialog without its button row; consumes the pending notification on resume.
 */
public final class AlertDialogFragment extends Fragment {
    public MessageDialog dialog;
    public DialogBinding binding;
    public final Object viewModelLazy = n2.f0_2.g(mc.e_2.NONE, new ProviderLambda(9, this));

    public AlertDialogFragment() {
    }

    /**
     * Calls the base onResume and then consumes the pending notification every time it runs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((MainViewModel) ((mc.d_2) viewModelLazy).getValue()).consumePendingNotification();
    }

    /**
     * Requires the binding from onCreateView. A missing binding is reported through cd.k_2.k with the field
     * name instead of being skipped.
     */
    @Override
    public final void onViewCreated(View view) {
        cd.k_2.e("view", view);
        Context context = requireContext();
        DialogBinding owner = this.binding;
        if (owner == null) {
            cd.k_2.k("binding");
            throw null;
        }
        (this.dialog = new MessageDialog(context, owner)).showContent();
        // The dialog is already showing when its button row is hidden. Visibility 8 is View.GONE,
        // so the row takes no space and its buttons cannot be reached.
        MessageDialog dialog = this.dialog;
        if (dialog == null) {
            cd.k_2.k("notificationDialog");
            throw null;
        }
        dialog.binding.dialogFooter.setVisibility(View.GONE);
        DialogBinding owner1 = this.binding;
        if (owner1 == null) {
            cd.k_2.k("binding");
            throw null;
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        owner1.dialogContentText.setMovementMethod(LinkMovementMethod.getInstance());
        j4_2.s((ImageView) owner1.closeDialogButton);
        j4_2.s((AppCompatButton) owner1.cancelButton);
        j4_2.s((AppCompatButton) owner1.confirmButton);
        StateHolder appConfig = AppConfigHolder.store;
        StoreObservers.observe(appConfig, lifecycleOwner, new ActionObserver(4, owner1));
        // One flag instance, starting as true, is shared by the config observer and the
        // pending-notification handler, so both see the same value.
        cd.q_2 flag = new cd.q_2();
        flag.k = true;
        StoreObservers.observe(appConfig, getViewLifecycleOwner(), new FlagObserver(flag, 1));
        androidx.lifecycle.MutableLiveData pending = ((MainViewModel) ((mc.d_2) viewModelLazy).getValue()).uiFeedback.pendingNotification;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        TunnelHandler handler = new TunnelHandler(flag, 7, this);
        pending.observe(lifecycleOwner1, new LiveDataObserver(handler, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        cd.k_2.e("inflater", layoutInflater);
        // Inflated with a null parent, ignoring viewGroup.
        LinearLayout root = (this.binding = DialogBinding.inflate(layoutInflater, null)).root;
        cd.k_2.d("getRoot(...)", root);
        return root;
    }

    /**
     * Cancels the dialog only when it exists and is showing. The field is not cleared.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog == null) {
                cd.k_2.k("notificationDialog");
                throw null;
            }
            if (dialog.isShowing()) {
                MessageDialog dialog2 = this.dialog;
                if (dialog2 == null) {
                    cd.k_2.k("notificationDialog");
                    throw null;
                }
                dialog2.cancel();
                return;
            }
        }
    }
}
