// Stands for Play services measurement's event logger callback.
package analytics;

import android.os.Bundle;

public interface ServiceCallback {
    void logEvent(String appId, String eventName, Bundle params);
}
