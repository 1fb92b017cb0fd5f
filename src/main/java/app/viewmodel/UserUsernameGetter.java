package app.viewmodel;

import app.entity.User;

import cd.n_2;

public final class UserUsernameGetter extends n_2 {
    /**
     * Property reference for User.username. f reads the field directly.
     */
    public static final UserUsernameGetter INSTANCE = new UserUsernameGetter(User.class, "username", "getUsername()Ljava/lang/String;");

    @Override // cd.n_2
    public final Object f(Object obj) {
        return ((User) obj).username;
    }

    public UserUsernameGetter(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
