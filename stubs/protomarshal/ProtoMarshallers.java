// Stands for io.grpc.protobuf.lite.ProtoLiteUtils (grpc-protobuf-lite): its global extension registry.
package protomarshal;

import com.google.protobuf.u_2;

public final class ProtoMarshallers {
    public static final u_2 extensionRegistry = new u_2();
}
