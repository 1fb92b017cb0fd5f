// Stand-in for Firebase Messaging's proxy-notification initializer (renamed; l is initialize): no Play services
// proxy here, so there is nothing to set up.
package ze;

import android.content.Context;

public final class a_2 {
    public static void l(Context context, Object rpc, boolean enabled) {
    }
}
