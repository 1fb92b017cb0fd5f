// Stands for Play services' base binder proxy: the remote binder and its descriptor.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;

public class BaseProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BaseProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
