package app.config.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.List;

/**
 * ListAppConfig response: the entries of the asked list.
 */
public final class ListAppConfigResponse extends GeneratedMessageLite<ListAppConfigResponse, ListAppConfigResponse.Builder> {
    private static final ListAppConfigResponse DEFAULT_INSTANCE = new ListAppConfigResponse();
    private Internal.ProtobufList<AppConfigEntry> items_ = emptyProtobufList();
    static {
        GeneratedMessageLite.registerDefaultInstance(ListAppConfigResponse.class, DEFAULT_INSTANCE);
    }

    public static ListAppConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListAppConfigResponse of(List<AppConfigEntry> items) {
        ListAppConfigResponse response = new ListAppConfigResponse();
        response.items_ = response.items_.mutableCopyWithCapacity(items.size());
        response.items_.addAll(items);
        response.items_.makeImmutable();
        return response;
    }

    public List<AppConfigEntry> getItemsList() {
        return items_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListAppConfigResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"items_", AppConfigEntry.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<ListAppConfigResponse>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListAppConfigResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
