package app.bridge;

import android.webkit.WebView;

import app.entity.ConfigData;
import app.model.ConfigItem;

import org.json.JSONObject;

public final class BridgeUtils {
    private BridgeUtils() {
    }

    /** Maps a stored config to the item the picker and the bridges show. */
    public static ConfigItem toItem(ConfigData config) {
        return new ConfigItem(config.id, config.categoryId, config.name, config.description, config.mode, config.sorter, config.icon);
    }

    /** Tells the page of an event: its listener function (when the page set one) and a window event. */
    public static void sendEvent(WebView webView, String listener, String event) {
        evaluate(webView, listener, event, "null");
    }

    /** As sendEvent, with the data (text, or null) passed to the listener and as the event's detail. */
    public static void sendEventWithData(WebView webView, String listener, String event, String data) {
        evaluate(webView, listener, event, data != null ? JSONObject.quote(data) : "null");
    }

    /** Only the window event, with its data. */
    public static void sendEventOnly(WebView webView, String event, String data) {
        evaluate(webView, null, event, data != null ? JSONObject.quote(data) : "null");
    }

    private static void evaluate(WebView webView, String listener, String event, String data) {
        StringBuilder js = new StringBuilder("(function(){var d=").append(data).append(';');
        if (listener != null) {
            js.append("if(typeof window.").append(listener).append("==='function'){window.").append(listener).append("(d);}");
        }
        js.append("window.dispatchEvent(new CustomEvent('").append(event).append("',{detail:d}));})();");
        // Events can come from any thread; the page is only touched on the WebView's own.
        webView.post(() -> webView.evaluateJavascript(js.toString(), null));
    }
}
