package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ea.p_2;

import j7.d_2;

import l7.l_2;

import m7.i;
import m7.r_2;

/**
 * Binds to the telemetry service by the descriptor from u() and the action from v(). 270 goes
 * unchanged to the base constructor.
 */
public final class ClientTelemetryConnector extends i {
    public final r_2 options;

    public ClientTelemetryConnector(Context context, Looper looper, p_2 clientSettings, r_2 options, l_2 connectionCallbacks, l_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int f() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // An in-process binder returns its local object. Otherwise a new proxy wraps the remote
        // binder under the same descriptor as u().
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final d_2[] q() {
        return w7.c_2.b;
    }

    @Override
    public final boolean w() {
        return true;
    }

    @Override
    public final String u() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final Bundle r() {
        // Throws NullPointerException here when options is null, before any bundle is built.
        this.options.getClass();
        Bundle bundle = new Bundle();
        String str = this.options.b;
        // "api" is added only when options.b is non-null. Otherwise the bundle goes out empty.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
