// Stand-in for Firebase Messaging's token fetch (runnable; kind picks it): no Firebase service to ask,
// so it only leaves the task complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenFetchRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource completion;
    public final int kind;

    public TokenFetchRunnable(FirebaseMessaging messaging, TaskCompletionSource completion, int kind) {
        this.messaging = messaging;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
