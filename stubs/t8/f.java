// Stand-in for FirebaseApp (renamed; no Firebase here): c is getInstance, a() checkNotDeleted, a the application context.
package t8;

import android.content.Context;

public final class f {
    private static f instance;
    public final Context a;

    private f(Context context) {
        this.a = context;
    }

    /**
     * Firebase starts itself with the process; here the running application is looked up instead, and a new one
     * (a new process under Robolectric) gets a new app.
     */
    public static synchronized f c() {
        Context app = null;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Off the device there is no running application, so no context.
        }
        if (instance == null || instance.a != app) {
            instance = new f(app);
        }
        return instance;
    }

    public void a() {
    }
}
