package app.ui;

import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Keeps a dialog's switch in step with the app config: 0 the error dialog
 * (APP_DIALOG_ERROR_ENABLED), 1 the notification dialog (APP_DIALOG_NOTIFICATION_ENABLED).
 */
public final class FlagObserver implements Function1<Object, Unit> {
    public final Ref.BooleanRef flag;
    public final int kind;

    public FlagObserver(Ref.BooleanRef flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        flag.element = (Boolean) AppConfigHolder.get(kind == 0 ? AppConfigKeys.DIALOG_ERROR_ENABLED : AppConfigKeys.DIALOG_NOTIFICATION_ENABLED);
        return Unit.INSTANCE;
    }
}
