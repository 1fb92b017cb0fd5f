package devicebridges;

import android.os.Process;
import android.webkit.JavascriptInterface;

/**
 * Lets the page close the app: the process ends.
 */
public final class CloseAppBridge {
    @JavascriptInterface
    public final void execute() {
        Process.killProcess(Process.myPid());
    }
}
