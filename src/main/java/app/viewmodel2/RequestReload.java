/*
 * Action asking for a reload, holding the scheduled request that says what to reload. Equality and
 * hashing use that request alone.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

public final class RequestReload implements MainAction {

    public final ScheduledAction request;

    public RequestReload(ScheduledAction request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestReload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.request, ((RequestReload) obj).request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // request is dereferenced here, so hashCode needs it non-null. equals tolerates null.
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestReload(request=" + this.request + ")";
    }
}
