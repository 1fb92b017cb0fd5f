// Stands for grpc-okhttp's AsyncSink: its transport, sink, buffer and socket.
package app.tracker;

import java.net.Socket;

import okio.Buffer;
import okio.Sink;

public final class AsyncSink {
    public final OkHttpClientTransport transport;
    public final Buffer buffer = new Buffer();
    public Sink sink;
    public Socket socket;

    public AsyncSink(OkHttpClientTransport transport) {
        this.transport = transport;
    }
}
