package app.config.grpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * getVersion request: the name of the list whose version is asked for.
 */
public final class GetVersionRequest extends GeneratedMessageLite<GetVersionRequest, GetVersionRequest.Builder> {
    private static final GetVersionRequest DEFAULT_INSTANCE = new GetVersionRequest();
    private String name_ = "";
    static {
        GeneratedMessageLite.registerDefaultInstance(GetVersionRequest.class, DEFAULT_INSTANCE);
    }

    public static GetVersionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetVersionRequest of(String name) {
        GetVersionRequest request = new GetVersionRequest();
        request.name_ = name;
        return request;
    }

    public String getName() {
        return name_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVersionRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<GetVersionRequest>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetVersionRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
