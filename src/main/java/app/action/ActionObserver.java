/*
 * Applies config-driven behaviour to one UI target each time a value arrives. It is a Function1
 * whose kind picks the handler and whose target is cast to the type that handler expects. Kinds 4
 * and 5 ignore the value and read everything from AppConfigHolder, so each call re-applies the
 * current config; kind 6 reads the value as a ConsumableEvent. A target of the wrong type for its
 * kind throws ClassCastException, any other kind does nothing, and the result is always Unit.
 */
package app.action;

import android.content.res.ColorStateList;

import app.bridge.AppVersionBridge;
import app.colors.ColorResolver;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.config2.MessageKeys;
import app.config2.MessageTemplates;
import app.ui.MenuDialogFragment;
import app.ui.MessageDialog;
import app.ui.NonCancelableDialogFragment;
import app.viewmodel.ConsumableEvent;
import app.viewmodel2.DashboardAction;

import databinding.DialogBinding;
import devicebridges.OpenUrlBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handlers by kind. 4: the app config's colours on a message dialog. 5: the non-cancelable
 * dialog's version notice, shown while APP_CURRENT_VERSION is newer than the installed version,
 * its button opening APP_DOWNLOAD_URL. 6: a UI command for the menu (ShowMenu shows its dialog).
 */
public final class ActionObserver implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke; only 4, 5 and 6 act.
     */
    public final int kind;
    /**
     * Cast in invoke to DialogBinding, NonCancelableDialogFragment or MenuDialogFragment,
     * according to kind.
     */
    public final Object target;

    public ActionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 4: {
                DialogBinding binding = (DialogBinding) target;
                // One text colour serves the title, the content and both buttons, and one button
                // tint is built once and set on both buttons.
                int text = ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.TEXT_COLOR));
                ColorStateList button = ColorStateList.valueOf(ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.BUTTON_COLOR)));
                binding.root.setBackgroundColor(ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.DIALOG_BACKGROUND_COLOR)));
                binding.dialogTitle.setTextColor(text);
                binding.dialogContentText.setTextColor(text);
                binding.closeDialogButton.setImageTintList(ColorStateList.valueOf(ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.ICON_COLOR))));
                binding.cancelButton.setTextColor(text);
                binding.confirmButton.setTextColor(text);
                binding.cancelButton.setBackgroundTintList(button);
                binding.confirmButton.setBackgroundTintList(button);
                break;
            }
            case 5: {
                NonCancelableDialogFragment fragment = (NonCancelableDialogFragment) target;
                MessageDialog dialog = fragment.dialog;
                // The installed version comes from AppVersionBridge on the fragment's context and
                // is compared with the configured one by isNewer.
                if (isNewer((String) AppConfigHolder.get(AppConfigKeys.CURRENT_VERSION), new AppVersionBridge(fragment.requireContext()).execute())) {
                    // The URL is read once here and captured by the listener, so a config change
                    // after show does not alter an already shown button.
                    String url = (String) AppConfigHolder.get(AppConfigKeys.DOWNLOAD_URL);
                    dialog.setTitle(MessageTemplates.get(MessageKeys.UPDATE_REQUIRED_TITLE).asCharSequence());
                    dialog.setContentText(MessageTemplates.get(MessageKeys.UPDATE_REQUIRED_MESSAGE).asCharSequence());
                    dialog.setConfirmText(MessageTemplates.get(MessageKeys.UPDATE_DOWNLOAD).asCharSequence());
                    // requireContext runs at click time, so the fragment must still be attached
                    // when the button is pressed.
                    dialog.setConfirmListener(view -> new OpenUrlBridge(fragment.requireContext()).execute(url));
                    dialog.show();
                } else if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            case 6: {
                MenuDialogFragment fragment = (MenuDialogFragment) target;
                ConsumableEvent event = (ConsumableEvent) value;
                // Content is checked before consumeFor, so events carrying other actions are not
                // consumed by this handler.
                if (event != null && event.content == DashboardAction.ShowMenu && event.consumeFor("menu") != null && fragment.dialog != null) {
                    fragment.dialog.show();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** Dotted numbers compared part by part ("4.10" is newer than "4.9"); a version that is no number is not newer. */
    private static boolean isNewer(String version, String installed) {
        // Only the configured version is trimmed; the installed one is split as it is.
        String[] a = version.trim().split("\\.");
        String[] b = installed.split("\\.");
        try {
            // A missing part counts as 0, so "2.0" against "2" finds no difference and gives
            // false.
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                // Parts are parsed one index at a time, so "5.beta" against "4.2" returns true at
                // the first part before "beta" is read, while "4.beta" against "4.2" throws and
                // gives false.
                int x = i < a.length ? Integer.parseInt(a[i]) : 0;
                int y = i < b.length ? Integer.parseInt(b[i]) : 0;
                // The first differing part decides: "3.1" against "2.9" returns true at 3 > 2.
                if (x != y) {
                    return x > y;
                }
            }
        } catch (NumberFormatException e) {
            // an unreadable version shows no notice
        }
        // Equal versions also end here, which makes kind 5 dismiss the notice.
        return false;
    }
}
