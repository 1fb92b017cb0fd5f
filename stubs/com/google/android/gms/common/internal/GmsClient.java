// Stands for Play services' GmsClient. Play services does not run here: it never binds its service.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;


public abstract class GmsClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;

    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks connectionCallbacks, ConnectionCallbacks connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    /** Minimum Play services version. */
    public abstract int getMinApkVersion();

    /** The service interface over a bound binder. */
    public abstract IInterface createServiceInterface(IBinder binder);

    /** Features the service must offer. */
    public abstract Feature[] getApiFeatures();

    /** Extras of the service request. */
    public abstract Bundle getGetServiceRequestExtraArgs();

    /** Service interface descriptor. */
    public abstract String getServiceDescriptor();

    /** Service start action. */
    public abstract String getStartServiceAction();

    /** Whether the service is looked up dynamically. */
    public abstract boolean getUseDynamicLookup();
}
