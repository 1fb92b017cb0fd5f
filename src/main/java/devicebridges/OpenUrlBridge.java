package devicebridges;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the page open a link in the browser (or the app that handles it).
 */
public final class OpenUrlBridge {
    public final Context context;

    public OpenUrlBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public final void execute(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
