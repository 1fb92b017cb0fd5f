// Stands for Play services' ConnectionCallbacks / OnConnectionFailedListener (merged).
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
