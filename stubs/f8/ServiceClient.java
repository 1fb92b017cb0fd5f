// Stands for Play services measurement's service client. No measurement service here: nothing binds.
package f8;

import android.content.ComponentName;

public final class ServiceClient {
    public final Object scion;

    public ServiceClient(Object scion) {
        this.scion = scion;
    }

    public void A(ComponentName name) {
    }

    public void p() {
    }

    public void q() {
    }

    public boolean w() {
        return false;
    }

    public AppMetadata F(boolean withAppId) {
        return new AppMetadata();
    }

    public void D(Runnable task) {
    }
}
