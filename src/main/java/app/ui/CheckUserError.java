/*
 * CheckUserState variant carrying the error message for page and UI.
 */
package app.ui;

public final class CheckUserError extends CheckUserState {
    public final String message;

    public CheckUserError(String message) {
        this.message = message;
    }
}
