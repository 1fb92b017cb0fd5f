package app.ui;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

/**
 * The push notification waiting to be shown: kept in MMKV under "notification" until the app
 * resumes, then posted to pendingNotification for the alert dialog.
 */
public final class NotificationStore {
    public final MMKV mmkv;
    public final MutableLiveData pendingNotification = new MutableLiveData();

    public NotificationStore(MMKV mmkv) {
        this.mmkv = mmkv;
    }
}
