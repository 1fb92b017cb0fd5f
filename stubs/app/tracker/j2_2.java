// Stands for gRPC's RetriableStream: closed flag J, master listener E, saved close C; i drains a substream.
package app.tracker;

public class j2_2 {
    public volatile boolean J;
    public bc.y_2 E;
    public a7.d_2 C;

    public void i(t4_2 substream) {
    }
}
