package app.viewmodel;

import app.entity.User;

import bd.p_2;

import cd.j_2;

/**
 * Function reference for User.withUsername, which copies a user and replaces only the username.
 */
public final class UserWithUsernameRef extends j_2 implements p_2 {
    public static final UserWithUsernameRef INSTANCE = new UserWithUsernameRef(2, User.class, "withUsername", "withUsername(Ljava/lang/String;)Lcom/quatanix/domain/entity/User;", 0);

    @Override // bd.p_2
    public final Object i(Object obj, Object obj2) {
        User user = (User) obj;
        String str = (String) obj2;
        cd.k_2.e("p0", user);
        // Mask 6 keeps the second and third fields, password and uuid, from the original.
        return User.copy(user, str, null, null, 6);
    }

    public UserWithUsernameRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
