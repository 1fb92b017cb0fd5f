// Stand-in for Firebase Messaging (no Firebase here): the registration token is one made for this install and
// kept in the app's preferences; nothing is sent anywhere.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseMessaging {
    private static Context appContext;
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The application context the token is kept under (Firebase's own start-up provider does this). */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** getInstance() under its renamed form. */
    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (appContext == null) {
            return Task.forException(new IllegalStateException("Default FirebaseApp is not initialized in this process."));
        }
        SharedPreferences prefs = appContext.getSharedPreferences("firebase.messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }
        return Task.forResult(token);
    }
}
