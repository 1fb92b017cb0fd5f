// Stand-in for Firebase Messaging (no Firebase here): the registration token is one made for this process and,
// as a new token, handed to the app's messaging service; nothing is sent anywhere and no message ever arrives
// from outside.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();
    /** The app's context (b), the Play services RPC (c, none here) and the init executor (f_2, runs in place). */
    public final android.content.Context b = t8.FirebaseApp.getInstance().applicationContext;
    public final Object c = null;
    public final Executor f_2 = Runnable::run;

    /** The new token goes to the service the manifest registers for the messaging event, bound to as the library does. */
    private FirebaseMessaging() {
        if (b == null) {
            return;
        }
        b.bindService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(b.getPackageName()), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof FirebaseMessagingService.EventBinder) {
                    ((FirebaseMessagingService.EventBinder) service).send(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
                }
                b.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /** One per Firebase app, that is per process. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null || instance.b != t8.FirebaseApp.getInstance().applicationContext) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** getInstance() under its renamed form. */
    public static FirebaseMessaging c() {
        return getInstance();
    }

    public Task<String> getToken() {
        return Task.forResult(token);
    }

    /** isAutoInitEnabled (renamed): always on. */
    public boolean h() {
        return true;
    }

    /** The legacy instance-id service (renamed); there is none here. */
    public Object f() {
        return null;
    }
}
