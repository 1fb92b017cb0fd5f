package app.viewmodel;

import app.entity.User;

import runtime.PropertyGetterReference;

public final class UserUuidGetter extends PropertyGetterReference {
    /**
     * Property reference for User.uuid. get reads the field directly.
     */
    public static final UserUuidGetter INSTANCE = new UserUuidGetter(User.class, "uuid", "getUuid()Ljava/lang/String;");

    @Override // runtime.PropertyGetterReference
    public final Object get(Object obj) {
        return ((User) obj).uuid;
    }

    public UserUuidGetter(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
