package app.config.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.List;

/**
 * ListAppConfig response: the entries of the asked list.
 */
public final class MessageKeys extends GeneratedMessageLite<MessageKeys, MessageKeys.Builder> {
    private static final MessageKeys DEFAULT_INSTANCE = new MessageKeys();
    private Internal.ProtobufList<LocalizedString> items_ = emptyProtobufList();
    static {
        GeneratedMessageLite.registerDefaultInstance(MessageKeys.class, DEFAULT_INSTANCE);
    }

    public static MessageKeys getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageKeys of(List<LocalizedString> items) {
        MessageKeys response = new MessageKeys();
        response.items_ = response.items_.mutableCopyWithCapacity(items.size());
        response.items_.addAll(items);
        response.items_.makeImmutable();
        return response;
    }

    public List<LocalizedString> getItemsList() {
        return items_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageKeys();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"items_", LocalizedString.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<MessageKeys>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MessageKeys, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
