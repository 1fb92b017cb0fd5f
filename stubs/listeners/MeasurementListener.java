// Stands for Play services measurement's OnEventListener.
package listeners;

import android.os.Bundle;

public interface MeasurementListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
