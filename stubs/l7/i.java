// Stands for Play services' TaskApiCall and its Builder (features, auto-resolve, method key, remote call).
package l7;

import j7.d_2;

public final class i {
    public d_2[] a;
    public boolean b;
    public int c;
    public Object d;

    public i() {
    }

    public i(i builder, d_2[] features, boolean autoResolve, int methodKey) {
        this.a = features;
        this.b = autoResolve;
        this.c = methodKey;
        this.d = builder.d;
    }
}
