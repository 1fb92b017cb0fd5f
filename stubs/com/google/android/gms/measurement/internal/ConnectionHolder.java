// Stands for a Play services measurement connection runnable holder (connection its connection).
package com.google.android.gms.measurement.internal;

public final class ConnectionHolder {
    public final Object connection;

    public ConnectionHolder(Object connection) {
        this.connection = connection;
    }
}
