// Stand-in for FirebaseApp (renamed; no Firebase here): c is getInstance, a() checkNotDeleted, a the application context.
package t8;

import android.content.Context;

public final class f {
    private static f instance;
    public final Context a;

    private f(Context context) {
        this.a = context;
    }

    /** Firebase starts itself with the process; here the running application is looked up instead. */
    public static synchronized f c() {
        if (instance == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                instance = new f((Context) app);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Off the device there is no running application, so no context.
                instance = new f(null);
            }
        }
        return instance;
    }

    public void a() {
    }
}
