/*
 * Holds the LiveData channels for the app-settings screens and forwards a reload to the
 * repository. The repository must be an AppConfigList, because the call casts to it. Screen events
 * go through postEvent, which wraps each one in a new ConsumableEvent so that observers can handle
 * it once even when LiveData delivers the last value again.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.config.AppConfigList;
import app.repository.AppConfigRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigViewModel extends ViewModel {
    public final AppConfigRepository appConfigRepository;
    public final MutableLiveData cleanAppRequests;
    public final MutableLiveData eventQueue;
    public final MutableLiveData feedbackEvents;
    public final MutableLiveData messageEvents;
    public final MutableLiveData resultEvents;

    public AppConfigViewModel(AppConfigRepository appConfigRepository) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.appConfigRepository = appConfigRepository;
        this.cleanAppRequests = new MutableLiveData();
        this.resultEvents = new MutableLiveData();
        this.messageEvents = new MutableLiveData();
        this.eventQueue = new MutableLiveData();
        this.feedbackEvents = new MutableLiveData();
    }

    /** Reads the app settings again: from the backend when it has a newer version, else the stored ones. */
    public final void reloadLocalConfig() {
        ((AppConfigList) this.appConfigRepository).load();
    }

    /** The activity shows the VPN settings dialog (SettingsActions.onVpnSettings). */
    public final void openVpnSettingsDialog() {
        // VpnSettingsEvent is a single shared instance, but each post wraps it in a fresh
        // ConsumableEvent, so a repeated request is not taken as already handled.
        postEvent(VpnSettingsEvent.INSTANCE);
    }

    public final void postEvent(ScreenEvent event) {
        // LiveData.setValue must run on the main thread, so callers of postEvent must be on it
        // too.
        this.eventQueue.setValue(new ConsumableEvent(event));
    }
}
