// Stands for Play services measurement's config: flag checks per package (m is the app id, n its host).
package com.google.android.gms.measurement.internal;

public final class g_2 {
    public String m;
    public Object n;

    public boolean D() {
        return false;
    }

    public boolean z(String packageName, e0_2 flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }

    public long w(String packageName, e0_2 flag) {
        return ((Long) flag.a(null)).longValue();
    }
}
