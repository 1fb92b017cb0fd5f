// Stands for gRPC's RetriableStream: closed flag J, master listener E, saved close C; i drains a substream.
package app.tracker;

import io.grpc.internal.ClientStreamListener;

public class j2_2 {
    public volatile boolean J;
    public ClientStreamListener E;
    public a7.d_2 C;

    public void i(t4_2 substream) {
    }
}
