// Stands for androidx.fragment's Fragment as a result receiver (onActivityResult).
package fragments;

import android.content.Intent;

public interface ScheduledAction {
    void deliverResult(int requestCode, int resultCode, Intent data);
}
