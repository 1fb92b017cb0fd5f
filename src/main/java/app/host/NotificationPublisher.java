package app.host;

import androidx.collection.ArrayMap;

import com.tencent.mmkv.MMKV;

import app.notifier.AppNotifier;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.Intrinsics;

import app.startup.ActionHandler;

public final class NotificationPublisher {
    public final ActionHandler actionHandler;
    public final AppNotifier appNotifier;
    public final MMKV mmkv;

    public NotificationPublisher(ActionHandler actionHandler, AppNotifier appNotifier, MMKV mmkv) {
        Intrinsics.checkNotNullParameter("actionHandler", actionHandler);
        Intrinsics.checkNotNullParameter("appNotifier", appNotifier);
        Intrinsics.checkNotNullParameter("mmkv", mmkv);
        this.actionHandler = actionHandler;
        this.appNotifier = appNotifier;
        this.mmkv = mmkv;
    }

    /**
     * Stores nothing unless both title and message are present. A missing image becomes "", so the
     * stored JSON always holds all three keys. A value of any type other than String throws
     * ClassCastException.
     */
    public final void storeNotification(ArrayMap map) throws JSONException {
        String title = (String) map.get("title");
        if (title == null) {
            return;
        }
        String message = (String) map.get("message");
        if (message != null) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("title", title);
            jSONObject.put("message", message);
            String image = (String) map.get("image");
            if (image == null) {
                image = "";
            }
            jSONObject.put("image", image);
            this.mmkv.h("notification", jSONObject.toString());
        }
    }
}
