// Stands for grpc-okhttp's OkHttpChannelBuilder logger holder.
package app.tracker;

import io.grpc.okhttp.OkHttpChannelBuilder;

import java.util.logging.Logger;

public final class k1_2 {
    public static final Logger a_4 = Logger.getLogger(OkHttpChannelBuilder.class.getName());
}
