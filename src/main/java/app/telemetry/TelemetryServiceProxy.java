/*
 * Binder proxy that hands binder, descriptor and kind to BaseProxy and adds nothing.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
