package app.config.grpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * ListAppConfig request (label names the list: "config" or "text") and one entry of its response: label, value and kind (a setting's type, or a text's formatter).
 */
public final class AppConfigEntry extends GeneratedMessageLite<AppConfigEntry, AppConfigEntry.Builder> {
    private static final AppConfigEntry DEFAULT_INSTANCE = new AppConfigEntry();
    private String label_ = "";
    private String value_ = "";
    private String kind_ = "";
    static {
        GeneratedMessageLite.registerDefaultInstance(AppConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static AppConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppConfigEntry of(String label, String value, String kind) {
        AppConfigEntry entry = new AppConfigEntry();
        entry.label_ = label;
        entry.value_ = value;
        entry.kind_ = kind;
        return entry;
    }

    public String getLabel() {
        return label_;
    }

    public String getValue() {
        return value_;
    }

    public String getKind() {
        return kind_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppConfigEntry();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[] {"label_", "value_", "kind_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<AppConfigEntry>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppConfigEntry, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
