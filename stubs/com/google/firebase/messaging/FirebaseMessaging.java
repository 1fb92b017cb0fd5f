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

import com.google.firebase.FirebaseApp;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();
    /** The app's context, the Play services RPC (none here) and the init executor (runs in place). */
    public final android.content.Context context = FirebaseApp.getInstance().applicationContext;
    public final Object rpc = null;
    public final Executor initExecutor = Runnable::run;

    /** The new token goes to the service the manifest registers for the messaging event, bound to as the library does. */
    private FirebaseMessaging() {
        if (context == null) {
            return;
        }
        context.bindService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof FirebaseMessagingService.EventBinder) {
                    ((FirebaseMessagingService.EventBinder) service).send(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
                }
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /** One per Firebase app, that is per process. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null || instance.context != FirebaseApp.getInstance().applicationContext) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Task.forResult(token);
    }

    /** Always on. */
    public boolean isAutoInitEnabled() {
        return true;
    }

    /** The legacy instance-id service; there is none here. */
    public Object getIid() {
        return null;
    }
}
