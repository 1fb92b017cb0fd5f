package appbridges;

import android.webkit.JavascriptInterface;

import app.config2.AppConfig;
import app.config2.AppConfigHolder;
import app.config2.AppConfigStore;

import org.json.JSONObject;

/**
 * Lets the page read the app settings from the backend, as a JSON object of name to value.
 */
public final class AppConfigBridge {
    @JavascriptInterface
    public final String execute() {
        JSONObject json = new JSONObject();
        for (Object item : ((AppConfigStore) AppConfigHolder.store.getValue()).byName.values()) {
            AppConfig config = (AppConfig) item;
            try {
                json.put(config.name, config.value);
            } catch (org.json.JSONException e) {
                // A name JSON can't hold is left out.
            }
        }
        return json.toString();
    }
}
