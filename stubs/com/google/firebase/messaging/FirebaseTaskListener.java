// Stand-in for a Firebase task listener (merged lambda; kind picks it): no Firebase here, so it does nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FirebaseTaskListener implements OnCompleteListener<Object> {
    public final int kind;

    public FirebaseTaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
    }
}
