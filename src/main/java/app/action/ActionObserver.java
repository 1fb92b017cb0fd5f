package app.action;

import app.ui.MenuDialogFragment;
import app.viewmodel.ConsumableEvent;
import app.viewmodel2.DashboardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handlers by kind. 6: a UI command for the menu (ShowMenu shows its dialog). Kinds 4 (message
 * dialog colours) and 5 (the non-cancelable dialog) are not written here yet.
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
