// Stands for Play services' GmsClient. Play services does not run here: it never binds its service.
package m7;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import j7.d_2;

public abstract class i {
    public final Context context;
    public final Looper looper;
    public final int serviceId;

    public i(Context context, Looper looper, int serviceId, ea.p_2 settings, l7.l_2 connectionCallbacks, l7.l_2 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    /** Minimum Play services version. */
    public abstract int f();

    /** The service interface over a bound binder. */
    public abstract IInterface o(IBinder binder);

    /** Features the service must offer. */
    public abstract d_2[] q();

    /** Extras of the service request. */
    public abstract Bundle r();

    /** Service interface descriptor. */
    public abstract String u();

    /** Service start action. */
    public abstract String v();

    /** Whether the service is looked up dynamically. */
    public abstract boolean w();
}
