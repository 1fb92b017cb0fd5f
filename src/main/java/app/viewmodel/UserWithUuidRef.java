/*
 * Two-argument function object taking a User and a String. It returns User.copy with the string as
 * copy's third argument and null as the first two, plus the number 3.
 */
package app.viewmodel;

import app.entity.User;

import kotlin.jvm.functions.Function2;

import runtime.RawFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class UserWithUuidRef extends RawFunctionReference implements Function2 {
    public static final UserWithUuidRef INSTANCE = new UserWithUuidRef(2, User.class, "withUuid", "withUuid(Ljava/lang/String;)Lcom/quatanix/domain/entity/User;", 0);

    @Override // Function2
    public final Object invoke(Object receiver, Object value) {
        User user = (User) receiver;
        String uuid = (String) value;
        // A null user throws here, before copy is called. A non-String value fails the earlier
        // cast instead.
        Intrinsics.checkNotNullParameter(user, "p0");
        return User.copy(user, null, null, uuid, 3);
    }

    public UserWithUuidRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
