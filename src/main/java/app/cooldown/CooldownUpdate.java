/*
 * Delivers one ads-countdown snapshot to the dashboard. invoke builds an AdsCountdownState in the
 * order duration, timerText, progress, which differs from the constructor's order, and sets it as
 * adsCountdown's value. The fields are final, so each new countdown value needs a new instance.
 */
package app.cooldown;

import app.viewmodel2.AdsCountdownState;
import app.viewmodel2.DashboardController;

import kotlin.jvm.functions.Function0;

/**
 * Shows the ads cooldown's current countdown on the dashboard (run on the main thread).
 */
public final class CooldownUpdate implements Function0 {
    public final DashboardController dashboard;
    public final int duration;
    public final int progress;
    public final String timerText;

    public CooldownUpdate(DashboardController dashboard, int duration, int progress, String timerText) {
        this.dashboard = dashboard;
        this.duration = duration;
        this.progress = progress;
        this.timerText = timerText;
    }

    @Override
    public Object invoke() {
        dashboard.adsCountdown.setValue(new AdsCountdownState(duration, timerText, progress));
        return kotlin.Unit.INSTANCE;
    }
}
