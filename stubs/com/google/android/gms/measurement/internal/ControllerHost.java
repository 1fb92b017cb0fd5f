// Stands for Play services measurement's upload-controller host.
package com.google.android.gms.measurement.internal;

public final class ControllerHost {
}
