package app.viewmodel;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.ViewModel;

import app.config.AppConfigList;
import app.repository.AppConfigRepository;

/**
 * This class writes only eventQueue. The other streams are exposed for other code to fill.
 */
public final class AppConfigViewModel extends ViewModel {
    public final AppConfigRepository appConfigRepository;
    public final b0_2 cleanAppRequests;
    public final b0_2 eventQueue;
    public final b0_2 feedbackEvents;
    public final b0_2 messageEvents;
    public final b0_2 resultEvents;

    public AppConfigViewModel(AppConfigRepository appConfigRepository) {
        cd.k_2.e("appConfigRepository", appConfigRepository);
        this.appConfigRepository = appConfigRepository;
        this.cleanAppRequests = new b0_2();
        this.resultEvents = new b0_2();
        this.messageEvents = new b0_2();
        this.eventQueue = new b0_2();
        this.feedbackEvents = new b0_2();
    }

    /** Reads the app settings again: from the backend when it has a newer version, else the stored ones. */
    public final void reloadLocalConfig() {
        ((AppConfigList) this.appConfigRepository).load();
    }

    /** The activity shows the VPN settings dialog (SettingsActions.onVpnSettings). */
    public final void openVpnSettingsDialog() {
        postEvent(VpnSettingsEvent.INSTANCE);
    }

    public final void postEvent(ScreenEvent appConfigEvent) {
        // The wrapper lets an observer that gets the replayed latest value skip an event that was
        // already handled.
        this.eventQueue.h(new ConsumableEvent(appConfigEvent));
    }
}
