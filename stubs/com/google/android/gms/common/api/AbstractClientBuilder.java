// Stands for a Play services Api.AbstractClientBuilder (merged; kind 2 builds the client-telemetry connector).
package com.google.android.gms.common.api;

public final class AbstractClientBuilder {
    public final int kind;

    public AbstractClientBuilder(int kind) {
        this.kind = kind;
    }
}
