/*
 * Holds one AppContextHolder, set once; the session, connectivity monitor and ad cooldown are
 * reached through it.
 */
package app.presenter;

import app.notify.AppContextHolder;

/**
 * Presents the app's notifications.
 */
public final class NotificationPresenter {
    public final AppContextHolder appContextHolder;

    public NotificationPresenter(AppContextHolder appContextHolder) {
        this.appContextHolder = appContextHolder;
    }
}
