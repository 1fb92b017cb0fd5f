/*
 * Builds a MessageDialog from the inflated binding and shows check-user results observed on the
 * main view model's command events. onCreateView stores the binding that onViewCreated then needs,
 * and the dialog is created only if that binding was set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.config2.MessageKeys;
import app.config2.MessageTemplates;
import app.dispatch3.EventDispatcher;
import app.host.ProviderLambda;
import app.state.AppState;
import app.viewmodel.ConsumableEvent;
import app.viewmodel.MainViewModel;
import app.viewmodel2.DialogText;
import databinding.DialogBinding;
import fragment.Fragment;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * The result dialog: its dialog shows a DialogState (EventDispatcher selector 13), a check-user
 * result among them, and closing it resets the VPN session runtime (DismissCallback).
 */
public final class ResultDialogFragment extends Fragment {
    public DialogBinding binding;
    public MessageDialog pendingDialog;
    /**
     * Created on first access without locking (LazyThreadSafetyMode.NONE), so it is meant to be
     * read from a single thread, which here is the main thread.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(4, this));

    public ResultDialogFragment() {
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBinding binding = this.binding;
        if (binding != null) {
            this.pendingDialog = new MessageDialog(requireContext(), binding);
            this.pendingDialog.setOnDismissListener(new DismissCallback(this));
        }
        // A check-user result in the foreground shows here while APP_CHECKUSER_DIALOG_ENABLED is on,
        // with the texts its notification has in the background (NotifyTask 0).
        EventDispatcher state = new EventDispatcher(1, this, ResultDialogFragment.class, "showState", "showState(Lapp/viewmodel2/DialogState;)V", 0, 0, 13);
        ((MainViewModel) ((Lazy) viewModel).getValue()).uiCommands.commandEvents.observe(getViewLifecycleOwner(), value -> {
            // The event's content is taken under the "dialog_check_user" key before any check,
            // whether or not the result is then shown.
            Object event = ((ConsumableEvent) value).consumeFor("dialog_check_user");
            MessageDialog dialog = this.pendingDialog;
            // For example, a payload that failed to parse arrives as a CheckUserResult with a null
            // model and is not shown. The config flag is read only after the earlier checks pass.
            if (event instanceof CheckUserResult && ((CheckUserResult) event).model != null && AppState.inForeground.isEnabled()
                    && (Boolean) AppConfigHolder.get(AppConfigKeys.CHECKUSER_DIALOG_ENABLED)) {
                dialog.setTitle(MessageTemplates.get(MessageKeys.CHECK_USER_TITLE).asCharSequence());
                state.invoke(new DialogText(((CheckUserResult) event).model.messageFor(MessageTemplates.get(MessageKeys.CHECK_USER_MESSAGE).value)));
                dialog.showContent();
                dialog.show();
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Kept so that onViewCreated can build the dialog from it.
        return (this.binding = DialogBinding.inflate(layoutInflater, viewGroup)).root;
    }
}
