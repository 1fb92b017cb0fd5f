// Stand-in for Firebase's FirebaseMessagingService (no Firebase here): a plain service that a received message
// or a new token is handed to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new EventBinder();
    }

    /** The library's in-app binder: an event the library sends through it reaches the service. */
    public final class EventBinder extends Binder {
        public void send(Intent event) {
            if ("com.google.firebase.messaging.NEW_TOKEN".equals(event.getAction())) {
                onNewToken(event.getStringExtra("token"));
            }
        }
    }
}
