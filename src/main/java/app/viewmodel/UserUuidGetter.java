/*
 * Lets generic code read a User's uuid through one shared function object. A receiver that is not
 * a User fails the cast with ClassCastException.
 */
package app.viewmodel;

import app.entity.User;

import runtime.PropertyGetterReference;

public final class UserUuidGetter extends PropertyGetterReference {
    /**
     * Property reference for User.uuid. get reads the field directly.
     */
    public static final UserUuidGetter INSTANCE = new UserUuidGetter(User.class, "uuid", "getUuid()Ljava/lang/String;");

    @Override // runtime.PropertyGetterReference
    public final Object get(Object receiver) {
        return ((User) receiver).uuid;
    }

    public UserUuidGetter(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
