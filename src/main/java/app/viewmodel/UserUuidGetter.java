package app.viewmodel;

import app.entity.User;

import cd.n_2;

public final class UserUuidGetter extends n_2 {
    /**
     * Property reference for User.uuid. f reads the field directly.
     */
    public static final UserUuidGetter INSTANCE = new UserUuidGetter(User.class, "uuid", "getUuid()Ljava/lang/String;");

    @Override // cd.n_2
    public final Object f(Object obj) {
        return ((User) obj).uuid;
    }

    public UserUuidGetter(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
