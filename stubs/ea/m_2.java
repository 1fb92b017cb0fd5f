// Stand-in for a Firebase Messaging success listener (renamed merged lambda; kind picks it): no Firebase here.
package ea;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class m_2 implements OnSuccessListener<Object> {
    public final FirebaseMessaging messaging;
    public final int kind;

    public m_2(FirebaseMessaging messaging, int kind) {
        this.messaging = messaging;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
