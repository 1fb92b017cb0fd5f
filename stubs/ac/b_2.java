// Stands for io.grpc.okhttp.OkHttpChannelBuilder (grpc-okhttp): hands on to the real builder. The backend
// stand-in listens on loopback without TLS, so the channel is plaintext.
package ac;

import io.grpc.okhttp.OkHttpChannelBuilder;

public final class b_2 {
    public static final zb.t0_2 k = new zb.t0_2();
    public final OkHttpChannelBuilder builder;
    public final cc.g_2 j;

    public b_2(String authority) {
        this.builder = OkHttpChannelBuilder.forTarget(authority).usePlaintext();
        this.j = new cc.g_2(builder);
    }

    public zb.e_2 b() {
        return new zb.e_2(builder.build());
    }
}
