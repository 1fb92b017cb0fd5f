/*
 * Adapts a bound receiver to a one-argument function whose behaviour `mode` picks. Mode 0 stops
 * CacheManager for a given Context. Any other mode stores a ConnectionState in
 * VpnServiceController's static vpnState. Both return kotlin.Unit.
 */
package app.di;

import android.content.Context;

import app.cache.CacheManager;
import app.state.ConnectionState;
import app.vpn4.VpnServiceController;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final
class ContextStopHandler extends runtime.RawFunctionReference implements Function1 {
    public final int mode;

    public ContextStopHandler(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(arity, boundReceiver, owner, name, signature, flags, extraFlags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            default: {
                ConnectionState connectionState = (ConnectionState)argument;
                Intrinsics.checkNotNullParameter(connectionState, "p0");
                VpnServiceController vpnServiceController = (VpnServiceController)boundReceiver;
                // getClass is called only to throw NullPointerException on a null bound receiver,
                // because the static call that follows never touches it.
                vpnServiceController.getClass();
                VpnServiceController.vpnState = connectionState;
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Only mode 0 gets here, by falling out of the empty case 0.
        Context context = (Context)argument;
        Intrinsics.checkNotNullParameter(context, "p0");
        ((CacheManager)boundReceiver).getClass();
        CacheManager.stop(context);
        return Unit.INSTANCE;
    }
}
