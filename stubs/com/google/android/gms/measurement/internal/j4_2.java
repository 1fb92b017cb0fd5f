// Stands for Play services measurement's UploadController: its parts, set up by the initialization runnable.
package com.google.android.gms.measurement.internal;

import analytics.ServiceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class j4_2 {
    public final k1_2 k;
    public final AtomicBoolean w = new AtomicBoolean(false);
    private final o1_2 worker = new o1_2();
    private final g_2 config = new g_2();
    private final ServiceLogger logger = new ServiceLogger();
    public h1_2 u;
    public n_2 m;
    public o3_2 s;
    public c_2 p;
    public z0_2 r;
    public z3_2 o;
    public b1_2 n;
    public int B;
    public int C;

    public j4_2(k1_2 k) {
        this.k = k;
    }

    public o1_2 b() {
        return worker;
    }

    public g_2 d0() {
        return config;
    }

    public ServiceLogger a() {
        return logger;
    }

    public Object f() {
        return worker;
    }

    /** Uploads what is due; no measurement service runs here. */
    public void N() {
    }

    public static void T(Object part) {
        if (part == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }
}
