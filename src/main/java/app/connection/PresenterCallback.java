package app.connection;

import app.ui.UpdateHandler;

import presenter.DashboardStyle;
import presenter.MainPresenter;

/**
 * A change the presenter observes (settings, texts, config, catalog, VPN status, local IP, ping,
 * username, password, uuid: kinds 0 to 9; the ads countdown: 10); each redraws the dashboard, and a
 * settings change (0) draws it in the settings' colours, radii and images.
 */
public final class PresenterCallback implements UpdateHandler {
    public final MainPresenter presenter;
    public final int kind;

    public PresenterCallback(MainPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            DashboardStyle.apply(presenter.views);
        }
        presenter.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
