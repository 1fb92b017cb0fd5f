/*
 * Two-argument function object taking a User and a String. It returns User.copy with the string as
 * copy's second argument and null as the first and third, plus the number 5.
 */
package app.viewmodel;

import app.entity.User;

import kotlin.jvm.functions.Function2;

import runtime.RawFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class UserWithPasswordRef extends RawFunctionReference implements Function2 {
    public static final UserWithPasswordRef INSTANCE = new UserWithPasswordRef(2, User.class, "withPassword", "withPassword(Ljava/lang/String;)Lcom/quatanix/domain/entity/User;", 0);

    @Override // Function2
    public final Object invoke(Object receiver, Object value) {
        User user = (User) receiver;
        String password = (String) value;
        // A null user throws here, before copy is called. A non-String value fails the earlier
        // cast instead.
        Intrinsics.checkNotNullParameter(user, "p0");
        return User.copy(user, null, password, null, 5);
    }

    public UserWithPasswordRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
