// Stands for Play services' TaskApiCall and its Builder (features, auto-resolve, method key, remote call).
package l7;

import j7.Feature;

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
