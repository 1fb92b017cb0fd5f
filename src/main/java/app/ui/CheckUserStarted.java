/*
 * Stateless CheckUserState for a started check, shared as INSTANCE.
 */
package app.ui;

public final class CheckUserStarted extends CheckUserState {
    public static final CheckUserStarted INSTANCE = new CheckUserStarted();

    private CheckUserStarted() {
    }
}
