package app.viewmodel;

import app.entity.User;

import runtime.PropertyGetterReference;

public final class UserPasswordGetter extends PropertyGetterReference {
    /**
     * Property reference for User.password. get reads the field directly.
     */
    public static final UserPasswordGetter INSTANCE = new UserPasswordGetter(User.class, "password", "getPassword()Ljava/lang/String;");

    @Override // runtime.PropertyGetterReference
    public final Object get(Object obj) {
        return ((User) obj).password;
    }

    public UserPasswordGetter(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
