// Stand-in for a Firebase Messaging success listener (renamed merged lambda; kind picks it): no Firebase here.
package ea;

import com.google.firebase.messaging.FirebaseMessaging;

public final class m_2 {
    public final FirebaseMessaging messaging;
    public final int kind;

    public m_2(FirebaseMessaging messaging, int kind) {
        this.messaging = messaging;
        this.kind = kind;
    }
}
