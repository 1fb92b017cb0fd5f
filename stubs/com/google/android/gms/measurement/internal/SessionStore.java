// Stands for Play services measurement's session store (firstOpenTime is the first-open timestamp).
package com.google.android.gms.measurement.internal;

public final class SessionStore {
    public final LongPreference firstOpenTime = new LongPreference();

    public SessionStore(UploadController controller) {
    }

    public void initialize() {
    }
}
