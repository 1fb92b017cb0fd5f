package app.action;

import android.content.res.ColorStateList;

import app.colors.ColorResolver;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.ui.MenuDialogFragment;
import app.viewmodel.ConsumableEvent;
import app.viewmodel2.DashboardAction;

import databinding.DialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handlers by kind. 4: the app config's colours on a message dialog. 6: a UI command for the menu
 * (ShowMenu shows its dialog). Kind 5 (the non-cancelable dialog's own config observer) is not
 * known: it does nothing.
 */
public final class ActionObserver implements Function1<Object, Unit> {
    public final int kind;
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
            case 6: {
                MenuDialogFragment fragment = (MenuDialogFragment) target;
                ConsumableEvent event = (ConsumableEvent) value;
                if (event != null && event.content == DashboardAction.ShowMenu && event.consumeFor("menu") != null && fragment.dialog != null) {
                    fragment.dialog.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
