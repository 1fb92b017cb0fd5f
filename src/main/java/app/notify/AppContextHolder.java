/*
 * Bundles three app-wide helpers in final fields set once by the constructor, with no logic of its
 * own.
 */
package app.notify;

import ads.connectivity.AdCooldown;
import ads.connectivity.ConnectivityMonitor;

/**
 * The app-wide helpers the main view model holds.
 */
public final class AppContextHolder {
    /**
     * Runs the account check after a start and may stop the app.
     */
    public final CheckUserSession session;
    public final ConnectivityMonitor connectivityMonitor;
    public final AdCooldown adCooldown;

    public AppContextHolder(CheckUserSession session, ConnectivityMonitor connectivityMonitor, AdCooldown adCooldown) {
        this.session = session;
        this.connectivityMonitor = connectivityMonitor;
        this.adCooldown = adCooldown;
    }
}
