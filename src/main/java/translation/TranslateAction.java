package translation;

import android.webkit.JavascriptInterface;

import app.config2.AppText;
import app.config2.MessageTemplates;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the page read an app text by its label; a label the backend has not sent comes back as given.
 */
public final class TranslateAction {
    @JavascriptInterface
    public final String execute(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        AppText text = (AppText) MessageTemplates.snapshot().get(label);
        return text != null ? text.value : label;
    }
}
