// Stands for Play services' TaskApiCall and its Builder (features, auto-resolve, method key, remote call).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;


public final class TaskApiCall {
    public Feature[] features;
    public boolean autoResolveMissingFeatures;
    public int methodKey;
    public Object remoteCall;

    public TaskApiCall() {
    }

    public TaskApiCall(TaskApiCall builder, Feature[] features, boolean autoResolve, int methodKey) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolve;
        this.methodKey = methodKey;
        this.remoteCall = builder.remoteCall;
    }
}
