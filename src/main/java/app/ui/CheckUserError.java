package app.ui;

public final class CheckUserError extends CheckUserEvent {
    public final String message;

    public CheckUserError(String message) {
        this.message = message;
    }
}
