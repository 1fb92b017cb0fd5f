// Stands for Play services' client-telemetry feature list (common.internal.service.zad).
package w7;

import j7.d_2;

public final class c_2 {
    public static final d_2 a = new d_2("CLIENT_TELEMETRY", 1L);
    public static final d_2[] b = {a};
}
