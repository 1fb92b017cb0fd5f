/*
 * Lets generic code read a User's password through one shared function object. A receiver that is
 * not a User fails the cast with ClassCastException.
 */
package app.viewmodel;

import app.entity.User;

import runtime.PropertyGetterReference;

public final class UserPasswordGetter extends PropertyGetterReference {
    /**
     * Property reference for User.password. get reads the field directly.
     */
    public static final UserPasswordGetter INSTANCE = new UserPasswordGetter(User.class, "password", "getPassword()Ljava/lang/String;");

    @Override // runtime.PropertyGetterReference
    public final Object get(Object receiver) {
        return ((User) receiver).password;
    }

    public UserPasswordGetter(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
