// Stand-in for Firebase Messaging's token fetch (renamed runnable; kind picks it): no Firebase service to ask,
// so it only leaves the task complete.
package ea;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.messaging.FirebaseMessaging;

public final class n_2 implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource completion;
    public final int kind;

    public n_2(FirebaseMessaging messaging, TaskCompletionSource completion, int kind) {
        this.messaging = messaging;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
