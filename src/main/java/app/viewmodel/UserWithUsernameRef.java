package app.viewmodel;

import app.entity.User;

import kotlin.jvm.functions.Function2;

import runtime.RawFunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference for User.withUsername, which copies a user and replaces only the username.
 */
public final class UserWithUsernameRef extends RawFunctionReference implements Function2 {
    public static final UserWithUsernameRef INSTANCE = new UserWithUsernameRef(2, User.class, "withUsername", "withUsername(Ljava/lang/String;)Lcom/quatanix/domain/entity/User;", 0);

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        User user = (User) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(user, "p0");
        // Mask 6 keeps the second and third fields, password and uuid, from the original.
        return User.copy(user, str, null, null, 6);
    }

    public UserWithUsernameRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
