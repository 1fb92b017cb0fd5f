package app.grpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * ControlService getCatalog response: the list's version and its entries as a JSON array.
 */
public final class CatalogList extends GeneratedMessageLite<CatalogList, CatalogList.Builder> {
    private static final CatalogList DEFAULT_INSTANCE = new CatalogList();
    private int version_;
    private String json_ = "";
    static {
        GeneratedMessageLite.registerDefaultInstance(CatalogList.class, DEFAULT_INSTANCE);
    }

    public static CatalogList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CatalogList of(int version, String json) {
        CatalogList list = new CatalogList();
        list.version_ = version;
        list.json_ = json;
        return list;
    }

    public int getVersion() {
        return version_;
    }

    public String getJson() {
        return json_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CatalogList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", new Object[] {"version_", "json_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<CatalogList>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CatalogList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
