// Stands for ProtoLiteUtils.MessageMarshaller (grpc-protobuf-lite): hands on to ProtoLiteUtils.marshaller.
package protomarshal;

import com.google.protobuf.MessageLite;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import java.io.InputStream;

public final class ProtoMessageMarshaller implements MethodDescriptor.Marshaller {
    private final MethodDescriptor.Marshaller real;

    public ProtoMessageMarshaller(MessageLite defaultInstance) {
        this.real = ProtoLiteUtils.marshaller(defaultInstance);
    }

    @Override
    public InputStream stream(Object value) {
        return real.stream(value);
    }

    @Override
    public Object parse(InputStream stream) {
        return real.parse(stream);
    }
}
