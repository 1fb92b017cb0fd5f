package app.viewmodel;

import app.entity.User;

import cd.n_2;

public final class UserPasswordGetter extends n_2 {
    /**
     * Property reference for User.password. f reads the field directly.
     */
    public static final UserPasswordGetter INSTANCE = new UserPasswordGetter(User.class, "password", "getPassword()Ljava/lang/String;");

    @Override // cd.n_2
    public final Object f(Object obj) {
        return ((User) obj).password;
    }

    public UserPasswordGetter(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
