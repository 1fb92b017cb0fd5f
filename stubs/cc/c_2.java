// Stands for grpc-okhttp's AsyncSink: its transport n, sink s, buffer l and socket t.
package cc;

import java.net.Socket;

public final class c_2 {
    public final n_2 n;
    public final xe.e_2 l = new xe.e_2();
    public xe.b_2 s;
    public Socket t;

    public c_2(n_2 n) {
        this.n = n;
    }
}
