/*
 * Builds a MessageDialog over an inflated DialogBinding and routes the view model's uiCommands
 * events to InfoCallback index 0, which receives this fragment. onCreateView stores the binding.
 * onViewCreated uses it for link handling, button padding, the app-config observer and dialog
 * creation, and skips each of these when the binding is null. Unlike the sibling dialogs, the
 * dialog is only constructed here and not shown. onDestroyView cancels a showing dialog and clears
 * both fields, so the next view starts from nothing.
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
import app.viewmodel.MainViewModel;

import com.google.android.gms.internal.measurement.MergedStatics;
import com.google.android.gms.internal.measurement.StoreObservers;
import fragment.Fragment;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Informational dialog whose content follows the view model's UI commands.
 */
public final class InfoDialogFragment extends Fragment {
    public DialogBinding binding;
    public MessageDialog dialog;
    /**
     * DependencySupplier index 2 yields the MainViewModel read in H. Indexes 0 and 1 back
     * stateLazy and eventLazy, which use kotlin.LazyThreadSafetyMode.SYNCHRONIZED rather than NONE.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DependencySupplier(this, 2));
    public final Object stateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencySupplier(this, 0));
    public final Object eventLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencySupplier(this, 1));

    public InfoDialogFragment() {
    }

    /**
     * Cancels a showing dialog, then drops both dialog and binding. A later onViewCreated with a null binding
     * skips view setup and dialog creation.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        MessageDialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        this.dialog = null;
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBinding binding = this.binding;
        // A null binding skips the view setup only. The events observer further down is still
        // registered.
        if (binding != null) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            binding.dialogContentText.setMovementMethod(LinkMovementMethod.getInstance());
            MergedStatics.padForSystemBars(binding.closeDialogButton);
            MergedStatics.padForSystemBars(binding.cancelButton);
            MergedStatics.padForSystemBars(binding.confirmButton);
            StoreObservers.observe(AppConfigHolder.store, lifecycleOwner, new ActionObserver(4, binding));
        }
        DialogBinding dialogBinding = this.binding;
        // Only constructed here. Nothing in this method shows it.
        if (dialogBinding != null) {
            this.dialog = new MessageDialog(requireContext(), dialogBinding);
        }
        // The events observer is bound to the view lifecycle owner, so it lives with this view
        // rather than with the fragment instance.
        androidx.lifecycle.MutableLiveData events = ((MainViewModel) ((Lazy) viewModelLazy).getValue()).uiCommands.events;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        InfoCallback callback = new InfoCallback(this, 0);
        events.observe(lifecycleOwner, new LiveDataObserver(callback, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Unlike the other message dialogs, which pass null, this passes the given container to
        // the inflate call.
        LinearLayout root = (this.binding = DialogBinding.inflate(layoutInflater, viewGroup)).root;
        if (root == null) {
            throw new IllegalStateException("DialogBinding not available");
        }
        return root;
    }
}
