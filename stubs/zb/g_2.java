// Stands for io.grpc.ClientInterceptor (grpc-api).
package zb;

import io.grpc.ClientInterceptor;

public interface g_2 extends ClientInterceptor {
}
