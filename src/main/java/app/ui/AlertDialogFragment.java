/*
 * Shows a MessageDialog built over an inflated DialogBinding with its footer hidden, and ties it
 * to the shared app-config store and to the view model's pending notification. onCreateView must
 * run before onViewCreated, because onViewCreated reads the binding stored there and throws when
 * it is absent. The view model comes from ProviderLambda index 9 on the first read of the lazy,
 * which happens in onResume or onViewCreated. Every onResume asks that view model to consume the
 * pending notification, and onStop cancels the dialog if it is showing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.action.ActionObserver;
import app.config2.AppConfigHolder;
import databinding.DialogBinding;
import app.dispatch.TunnelHandler;
import app.host.ProviderLambda;
import app.viewmodel.MainViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.internal.measurement.MergedStatics;
import com.google.android.gms.internal.measurement.StoreObservers;
import fragment.Fragment;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Notification dialog without its button row; consumes the pending notification on resume.
 */
public final class AlertDialogFragment extends Fragment {
    /**
     * Assigned and shown in onViewCreated. It stays null until then, so an onStop before any view
     * setup finds nothing to cancel.
     */
    public MessageDialog dialog;
    public DialogBinding binding;
    /**
     * NONE mode adds no locking. The instance is fixed by whichever of onResume or onViewCreated
     * reads it first, and later reads return that same instance.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(9, this));

    public AlertDialogFragment() {
    }

    /**
     * Calls the base onResume and then consumes the pending notification every time it runs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((MainViewModel) ((Lazy) viewModelLazy).getValue()).consumePendingNotification();
    }

    /**
     * Requires the binding from onCreateView. A missing binding is reported through kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException with the field
     * name instead of being skipped.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        DialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        (this.dialog = new MessageDialog(context, binding)).showContent();
        // The field was assigned on the line above, so this read sees the new dialog. Its footer
        // is hidden only after showContent has already run.
        MessageDialog dialog = this.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationDialog");
            throw null;
        }
        // GONE also removes the footer's space from the layout, so the dialog shows no button row
        // even though the cancel and confirm buttons are still padded below.
        dialog.binding.dialogFooter.setVisibility(View.GONE);
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // LinkMovementMethod lets links inside the content text react to taps instead of being
        // plain text.
        dialogBinding.dialogContentText.setMovementMethod(LinkMovementMethod.getInstance());
        MergedStatics.padForSystemBars(dialogBinding.closeDialogButton);
        MergedStatics.padForSystemBars(dialogBinding.cancelButton);
        MergedStatics.padForSystemBars(dialogBinding.confirmButton);
        MutableStateFlow appConfig = AppConfigHolder.store;
        // ActionObserver index 4 receives the binding and follows the app-config store, as in the
        // other message dialogs of this package.
        StoreObservers.observe(appConfig, lifecycleOwner, new ActionObserver(4, dialogBinding));
        // One shared BooleanRef starting at true is passed to both FlagObserver index 1 and
        // TunnelHandler index 7, so a change made through one is seen by the other.
        Ref.BooleanRef flag = new Ref.BooleanRef();
        flag.element = true;
        StoreObservers.observe(appConfig, getViewLifecycleOwner(), new FlagObserver(flag, 1));
        // pendingNotification comes from uiFeedback. Its observer is TunnelHandler index 7, which
        // also holds this fragment, wrapped in LiveDataObserver index 3 and bound to the view
        // lifecycle.
        androidx.lifecycle.MutableLiveData pending = ((MainViewModel) ((Lazy) viewModelLazy).getValue()).uiFeedback.pendingNotification;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        TunnelHandler handler = new TunnelHandler(flag, 7, this);
        pending.observe(lifecycleOwner1, new LiveDataObserver(handler, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LinearLayout root = (this.binding = DialogBinding.inflate(layoutInflater, null)).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only a dialog that was built and is currently showing gets cancelled. Otherwise onStop
        // ends without effect.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationDialog");
                throw null;
            }
            if (dialog.isShowing()) {
                MessageDialog messageDialog = this.dialog;
                if (messageDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationDialog");
                    throw null;
                }
                messageDialog.cancel();
                return;
            }
        }
    }
}
