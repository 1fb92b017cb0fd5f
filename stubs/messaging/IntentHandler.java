// Stands for Firebase Messaging's notification-open logging of an activity intent.
package messaging;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
