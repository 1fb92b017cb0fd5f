package com.quatanix.framework.push;

import androidx.collection.ArrayMap;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quatanix.framework.sync.FcmTokenSyncWorker;

import org.json.JSONException;
import org.koin.java.KoinJavaComponent;

import java.util.Map;

import app.host.NotificationPublisher;

/**
 * Receives push messages: one with a title and a message is stored for the in-app dialog (shown
 * when the app resumes) and posted as a system notification; its action (an UpdateTask case) is run.
 * A new token is sent to the backend.
 */
public final class DtFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        NotificationPublisher publisher = KoinJavaComponent.get(NotificationPublisher.class);
        Map<String, String> data = message.getData();
        try {
            publisher.storeNotification((ArrayMap) data);
        } catch (JSONException e) {
            return;
        }
        String title = data.get("title");
        String body = data.get("message");
        if (title != null && body != null) {
            publisher.appNotifier.show(title, body, data.get("image"));
        }
        String action = data.get("action");
        if (action != null) {
            publisher.actionHandler.handle(action);
        }
    }

    @Override
    public final void onNewToken(String token) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FcmTokenSyncWorker.class).addTag("FcmTokenSyncWorker").build();
        WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork("FcmTokenSyncWorker", ExistingWorkPolicy.REPLACE, request);
    }
}
