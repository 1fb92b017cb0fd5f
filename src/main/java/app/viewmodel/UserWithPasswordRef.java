package app.viewmodel;

import app.entity.User;

import bd.p_2;

import cd.j_2;

/**
 * Function reference for User.withPassword, which copies a user and replaces only the password.
 */
public final class UserWithPasswordRef extends j_2 implements p_2 {
    public static final UserWithPasswordRef INSTANCE = new UserWithPasswordRef(2, User.class, "withPassword", "withPassword(Ljava/lang/String;)Lcom/quatanix/domain/entity/User;", 0);

    @Override // bd.p_2
    public final Object i(Object obj, Object obj2) {
        User user = (User) obj;
        String str = (String) obj2;
        cd.k_2.e("p0", user);
        // Mask 5 keeps the first and third fields, username and uuid, from the original.
        return User.copy(user, null, str, null, 5);
    }

    public UserWithPasswordRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
