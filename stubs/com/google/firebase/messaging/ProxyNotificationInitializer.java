// Stand-in for Firebase Messaging's proxy-notification initializer: no Play services
// proxy here, so there is nothing to set up.
package com.google.firebase.messaging;

import android.content.Context;

public final class ProxyNotificationInitializer {
    public static void initialize(Context context, Object rpc, boolean enabled) {
    }
}
