package app.ui;

public final class CheckUserStarted extends CheckUserEvent {
    public static final CheckUserStarted INSTANCE = new CheckUserStarted();

    private CheckUserStarted() {
    }
}
