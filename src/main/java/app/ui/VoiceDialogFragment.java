/*
 * Shows a MessageDialog built over an inflated DialogBinding, then attaches VoicePromptHandler
 * observers to the texts source, to AppConfigViewModel.messageEvents and to
 * MainViewModel.deviceState. After that it sends IpcSignal.VoiceInteraction with an empty string.
 * The two view models come from KoinLazyResolver kinds 0 and 1 on first read. onCreateView must
 * run first, since onViewCreated throws when the binding is null, and onStop cancels a showing
 * dialog.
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
import app.ipc.IpcSignal;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;

import com.google.android.gms.internal.measurement.MergedStatics;
import com.google.android.gms.internal.measurement.StoreObservers;
import fragment.Fragment;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Message dialog for voice interaction; signals {@link IpcSignal#VoiceInteraction} once shown.
 */
public final class VoiceDialogFragment extends Fragment {
    /**
     * Assigned in onViewCreated. While it is null, onStop does nothing.
     */
    public MessageDialog dialog;
    public DialogBinding binding;
    /**
     * Both lazies use NONE mode. They resolve on their first getValue in onViewCreated and keep
     * that instance for the life of the fragment, across view recreations.
     */
    public final Object settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinLazyResolver(this, 0));
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinLazyResolver(this, 1));

    public VoiceDialogFragment() {
    }

    /**
     * Requires the binding from onCreateView. The dialog is shown first, then VoicePromptHandler handlers 0, 1 and
     * 2 are attached, and the voice-interaction signal is sent last.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        binding.dialogContentText.setMovementMethod(LinkMovementMethod.getInstance());
        MergedStatics.padForSystemBars(binding.closeDialogButton);
        MergedStatics.padForSystemBars(binding.cancelButton);
        MergedStatics.padForSystemBars(binding.confirmButton);
        // The same config observer the sibling dialogs attach: ActionObserver index 4 with the
        // binding.
        StoreObservers.observe(AppConfigHolder.store, lifecycleOwner, new ActionObserver(4, binding));
        Context context = requireContext();
        // The binding is read from the field again and checked with the same "binding" name.
        // Nothing between the two reads changes it.
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        (this.dialog = new MessageDialog(context, dialogBinding)).showContent();
        // VoicePromptHandler index 0 receives this fragment and is registered only after the
        // dialog is already showing.
        StoreObservers.observeTexts(getViewLifecycleOwner(), new VoicePromptHandler(this, 0));

        // messageEvents comes from AppConfigViewModel (resolver kind 0) and toggleState from
        // MainViewModel (kind 1). Both are wrapped with LiveDataObserver index 4.
        androidx.lifecycle.MutableLiveData messageEvents = ((AppConfigViewModel) ((Lazy) this.settingsLazy).getValue()).messageEvents;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        VoicePromptHandler messageObserver = new VoicePromptHandler(this, 1);
        messageEvents.observe(lifecycleOwner1, new LiveDataObserver(messageObserver, 4));

        androidx.lifecycle.MutableLiveData toggleState = ((MainViewModel) ((Lazy) this.viewModelLazy).getValue()).deviceState;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        VoicePromptHandler toggleObserver = new VoicePromptHandler(this, 2);
        toggleState.observe(lifecycleOwner2, new LiveDataObserver(toggleObserver, 4));

        // If getContext() returns null the signal is skipped, but the dialog and observers set up above
        // stay in place.
        IpcSignal vpnSignal = IpcSignal.VoiceInteraction;
        Context appContext = getContext();
        if (appContext == null) {
            return;
        }
        // The signal is the last step and carries an empty string. If any earlier step throws, it
        // is not sent.
        vpnSignal.send(appContext, "");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with a null parent, as in the alert and non-cancelable dialogs.
        LinearLayout root = (this.binding = DialogBinding.inflate(layoutInflater, null)).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels only when the dialog was built and is showing. A later onStop finds it not
        // showing and returns.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            if (dialog.isShowing()) {
                MessageDialog messageDialog = this.dialog;
                if (messageDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                messageDialog.cancel();
                return;
            }
        }
    }
}
