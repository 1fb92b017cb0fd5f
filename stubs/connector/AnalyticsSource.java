// Stands for Firebase's AnalyticsConnector (logEvent(origin, name, params)).
package connector;

import android.os.Bundle;

public interface AnalyticsSource {
    void logEvent(String origin, String name, Bundle params);
}
