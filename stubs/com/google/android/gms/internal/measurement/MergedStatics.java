// Stands for library statics merged into one class: Play services' Tasks.forResult, Tasks.whenAll and Tasks.await;
// jsonString reads a string from a JSON object's text (org.json); padForSystemBars pads a view clear of the system bars
// (androidx.core insets).
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;
import java.util.concurrent.ExecutionException;

import com.google.android.gms.tasks.Task;


public final class MergedStatics {
    public static <T> T await(Task<T> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static Task forResult(Object result) {
        return Task.forResult(result);
    }

    public static Task whenAll(List<Task> tasks) {
        for (Task task : tasks) {
            if (task.getException() != null) {
                return Task.forException(task.getException());
            }
        }
        return Task.forResult(null);
    }

    public static String jsonString(String json, String key) {
        try {
            return new org.json.JSONObject(json).getString(key);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void padForSystemBars(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }
}
