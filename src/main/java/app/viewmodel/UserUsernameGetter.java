package app.viewmodel;

import app.entity.User;

import runtime.PropertyGetterReference;

public final class UserUsernameGetter extends PropertyGetterReference {
    /**
     * Property reference for User.username. get reads the field directly.
     */
    public static final UserUsernameGetter INSTANCE = new UserUsernameGetter(User.class, "username", "getUsername()Ljava/lang/String;");

    @Override // runtime.PropertyGetterReference
    public final Object get(Object obj) {
        return ((User) obj).username;
    }

    public UserUsernameGetter(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
