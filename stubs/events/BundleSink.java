// Stands for Crashlytics' analytics event receiver: one event's parameters.
package events;

import android.os.Bundle;

public interface BundleSink {
    void onBundle(Bundle params);
}
