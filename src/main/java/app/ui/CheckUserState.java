package app.ui;

/**
 * Check-user progress as the page and the UI see it: CheckUserStarted, CheckUserResult or
 * CheckUserError.
 */
public abstract class CheckUserState {
    CheckUserState() {
    }
}
