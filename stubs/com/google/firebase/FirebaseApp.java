// Stand-in for FirebaseApp (no Firebase here): getInstance, checkNotDeleted, and the application context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    public final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context;
    }

    /**
     * Firebase starts itself with the process; here the running application is looked up instead, and a new one
     * (a new process under Robolectric) gets a new app.
     */
    public static synchronized FirebaseApp getInstance() {
        Context app = null;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Off the device there is no running application, so no context.
        }
        if (instance == null || instance.applicationContext != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public void checkNotDeleted() {
    }
}
