package app.viewmodel;

import app.entity.User;

import kotlin.jvm.functions.Function2;

import runtime.RawFunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference for User.withPassword, which copies a user and replaces only the password.
 */
public final class UserWithPasswordRef extends RawFunctionReference implements Function2 {
    public static final UserWithPasswordRef INSTANCE = new UserWithPasswordRef(2, User.class, "withPassword", "withPassword(Ljava/lang/String;)Lcom/quatanix/domain/entity/User;", 0);

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        User user = (User) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(user, "p0");
        // Mask 5 keeps the first and third fields, username and uuid, from the original.
        return User.copy(user, null, str, null, 5);
    }

    public UserWithPasswordRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
