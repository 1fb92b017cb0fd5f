// Stands for grpc-okhttp's AsyncSink: its transport n, sink s, buffer l and socket t.
package cc;

import java.net.Socket;

import okio.Buffer;
import okio.Sink;

public final class c_2 {
    public final n_2 n;
    public final Buffer l = new Buffer();
    public Sink s;
    public Socket t;

    public c_2(n_2 n) {
        this.n = n;
    }
}
