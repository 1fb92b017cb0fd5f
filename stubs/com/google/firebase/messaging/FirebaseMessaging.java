// Stand-in for Firebase Messaging (no Firebase here): the registration token is one made for this process;
// nothing is sent anywhere and no message ever arrives from outside.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** getInstance() under its renamed form. */
    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.forResult(token);
    }
}
