// Stand-in for Firebase Messaging (no Firebase here): the registration token is one made for this process;
// nothing is sent anywhere and no message ever arrives from outside.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();
    /** The app's context (b), the Play services RPC (c, none here) and the init executor (f_2, runs in place). */
    public final android.content.Context b = t8.f.c().a;
    public final Object c = null;
    public final Executor f_2 = Runnable::run;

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

    /** isAutoInitEnabled (renamed): always on. */
    public boolean h() {
        return true;
    }

    /** The legacy instance-id service (renamed); there is none here. */
    public Object f() {
        return null;
    }
}
