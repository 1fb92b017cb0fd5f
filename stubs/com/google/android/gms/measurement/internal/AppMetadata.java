// Stands for Play services measurement's AppMetadata.
package com.google.android.gms.measurement.internal;

public final class AppMetadata {
}
