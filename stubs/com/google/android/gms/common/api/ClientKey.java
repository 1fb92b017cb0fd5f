// Stands for a Play services Api.ClientKey (merged; kind 22 is the client-telemetry key).
package com.google.android.gms.common.api;

public final class ClientKey {
    public final int kind;

    public ClientKey(int kind) {
        this.kind = kind;
    }
}
