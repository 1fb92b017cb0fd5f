// Stands for androidx.core.app.ServiceCompat's Api34Impl / Api29Impl startForeground.
package a0;

import android.app.Notification;
import android.app.Service;

public final class f {
    public static void f(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }

    public static void e(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
