package app.config.grpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * getVersion response: the backend's version of the list.
 */
public final class GetVersionResponse extends GeneratedMessageLite<GetVersionResponse, GetVersionResponse.Builder> {
    private static final GetVersionResponse DEFAULT_INSTANCE = new GetVersionResponse();
    private int version_;
    static {
        GeneratedMessageLite.registerDefaultInstance(GetVersionResponse.class, DEFAULT_INSTANCE);
    }

    public static GetVersionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetVersionResponse of(int version) {
        GetVersionResponse response = new GetVersionResponse();
        response.version_ = version;
        return response;
    }

    public int getVersion() {
        return version_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVersionResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<GetVersionResponse>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetVersionResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
