package app.viewmodel;

import app.entity.User;

import bd.p_2;

import cd.j_2;

/**
 * Function reference for User.withUuid, which copies a user and replaces only the uuid.
 */
public final class UserWithUuidRef extends j_2 implements p_2 {
    public static final UserWithUuidRef INSTANCE = new UserWithUuidRef(2, User.class, "withUuid", "withUuid(Ljava/lang/String;)Lcom/quatanix/domain/entity/User;", 0);

    @Override // bd.p_2
    public final Object i(Object obj, Object obj2) {
        User user = (User) obj;
        String str = (String) obj2;
        cd.k_2.e("p0", user);
        // Mask 3 keeps the first two fields, username and password, from the original.
        return User.copy(user, null, null, str, 3);
    }

    public UserWithUuidRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
