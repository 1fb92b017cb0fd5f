// Stands for Play services' TaskCompletionSource (renamed; a is its task), here a task already complete.
package j8;

import tasks.NotificationDialog;

public final class j_2 {
    public final NotificationDialog a = new NotificationDialog(null, null);
}
