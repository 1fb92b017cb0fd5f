// Stand-in for a Firebase Messaging success listener (merged lambda; kind picks it): no Firebase here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements OnSuccessListener<Object> {
    public final FirebaseMessaging messaging;
    public final int kind;

    public MessagingSuccessListener(FirebaseMessaging messaging, int kind) {
        this.messaging = messaging;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
