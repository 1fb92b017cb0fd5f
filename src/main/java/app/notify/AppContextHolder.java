package app.notify;

import ads.connectivity.AdCooldown;
import ads.connectivity.ConnectivityMonitor;

/**
 * The app-wide helpers the main view model holds.
 */
public final class AppContextHolder {
    public final AppStarter session;
    public final ConnectivityMonitor connectivityMonitor;
    public final AdCooldown adCooldown;

    public AppContextHolder(AppStarter appStarter, ConnectivityMonitor connectivityMonitor, AdCooldown adCooldown) {
        this.session = appStarter;
        this.connectivityMonitor = connectivityMonitor;
        this.adCooldown = adCooldown;
    }
}
