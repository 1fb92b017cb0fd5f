// Stands for library statics merged into one class (renamed); h is Tasks.forResult, w is Tasks.whenAll, m is listOf(x), g / c are buildList's start and end,
// a is Tasks.await; p reads a string from a JSON object's text (org.json); s pads a view clear of the system bars (androidx.core insets).
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.google.android.gms.tasks.Task;

import tasks.NotificationDialog;
import kotlin.collections.CollectionsKt;

public final class j4_2 {
    public static java.util.List g() {
        return CollectionsKt.createListBuilder();
    }

    public static java.util.List c(java.util.List builder) {
        return builder;
    }

    public static <T> T a(Task<T> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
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

    public static String p(String json, String key) {
        try {
            return new org.json.JSONObject(json).getString(key);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void s(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }
}
