// Stand-in for Firebase Messaging's notification-delegation setter: no Play services to
// delegate to, so it only leaves the task complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;

public final class NotificationDelegationRunnable implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource completion;

    public NotificationDelegationRunnable(Context context, boolean enabled, TaskCompletionSource completion) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public void run() {
    }
}
