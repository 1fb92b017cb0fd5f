/*
 * Lets generic code read a User's username through one shared function object. A receiver that is
 * not a User fails the cast with ClassCastException.
 */
package app.viewmodel;

import app.entity.User;

import runtime.PropertyGetterReference;

public final class UserUsernameGetter extends PropertyGetterReference {
    /**
     * Property reference for User.username. get reads the field directly.
     */
    public static final UserUsernameGetter INSTANCE = new UserUsernameGetter(User.class, "username", "getUsername()Ljava/lang/String;");

    @Override // runtime.PropertyGetterReference
    public final Object get(Object receiver) {
        return ((User) receiver).username;
    }

    public UserUsernameGetter(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
