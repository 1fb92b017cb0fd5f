package app.ui;

import androidx.lifecycle.b0_2;

import com.tencent.mmkv.MMKV;

/**
 * The push notification waiting to be shown: kept in MMKV under "notification" until the app
 * resumes, then posted to pendingNotification for the alert dialog.
 */
public final class NotificationStore {
    public final MMKV mmkv;
    public final b0_2 pendingNotification = new b0_2();

    public NotificationStore(MMKV mmkv) {
        this.mmkv = mmkv;
    }
}
