// Stands for io.grpc.internal.ManagedChannelImplBuilder as the DI sets it: p is the retry limit, o() turns
// retries on with it.
package cc;

import io.grpc.okhttp.OkHttpChannelBuilder;

public final class g_2 {
    private final OkHttpChannelBuilder builder;
    public int p = 5;

    public g_2(OkHttpChannelBuilder builder) {
        this.builder = builder;
    }

    public g_2 o() {
        builder.maxRetryAttempts(p).enableRetry();
        return this;
    }
}
