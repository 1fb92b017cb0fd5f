package app.ui;

import app.config2.MessageKeys;
import app.config2.MessageTemplates;
import app.cooldown.CooldownTimer;
import app.viewmodel.ConsumableEvent;
import app.viewmodel2.DashboardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

/**
 * The ads info dialog's observer of UI commands: on ShowAdsRewarded while the ads countdown runs,
 * the dialog says to wait (no ad can be watched before it ends).
 */
public final class InfoCallback implements Function1<Object, Unit> {
    public final InfoDialogFragment fragment;
    public final int kind;

    public InfoCallback(InfoDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        ConsumableEvent event = (ConsumableEvent) value;
        MessageDialog dialog = fragment.dialog;
        if (event != null && event.content == DashboardAction.ShowAdsRewarded && event.consumeFor("ads") != null && dialog != null) {
            CooldownTimer timer = (CooldownTimer) ((Lazy) fragment.eventLazy).getValue();
            if (timer.remainingTime() > 0) {
                dialog.setTitle(MessageTemplates.get(MessageKeys.AD_COOLDOWN_TITLE).asCharSequence());
                dialog.setContentText(MessageTemplates.get(MessageKeys.AD_COOLDOWN_MESSAGE).asCharSequence());
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
