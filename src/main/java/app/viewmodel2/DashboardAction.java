/*
 * Names the three actions the dashboard can ask for: showing the logger, the menu or a rewarded
 * ad.
 */
package app.viewmodel2;

public enum DashboardAction {
    ShowLogger,
    ShowMenu,
    ShowAdsRewarded;

    private DashboardAction() {
    }
}
