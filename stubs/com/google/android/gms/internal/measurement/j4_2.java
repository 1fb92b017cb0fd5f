// Stands for library statics merged into one class (renamed); a is Tasks.await, h is Tasks.forResult, w is Tasks.whenAll, m is listOf(x).
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

import tasks.NotificationDialog;

public final class j4_2 {
    public static <T> T a(com.google.android.gms.tasks.Task<T> task) throws java.util.concurrent.ExecutionException {
        if (!task.isSuccessful()) {
            throw new java.util.concurrent.ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static <T> List<T> m(T element) {
        return Collections.singletonList(element);
    }

    public static NotificationDialog h(Object result) {
        return new NotificationDialog(result, null);
    }

    public static NotificationDialog w(List<NotificationDialog> tasks) {
        for (NotificationDialog task : tasks) {
            if (task.exception != null) {
                return new NotificationDialog(null, task.exception);
            }
        }
        return new NotificationDialog(null, null);
    }
}
