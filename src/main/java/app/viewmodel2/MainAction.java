package app.viewmodel2;

/**
 * What the VPN session and the device controllers report to the main view model (EventDispatcher
 * selector 20 routes them).
 */
public interface MainAction {
}
