// Stands for grpc-okhttp's OkHttpClientTransport: lock m, stream limit G, pending streams H, executor q, start task v.
package cc;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class n_2 {
    public final Object m = new Object();
    public final ArrayDeque H = new ArrayDeque();
    public int G;
    public Executor q;
    public Runnable v;

    /** Reports a transport failure. */
    public void n(Exception e) {
    }
}
