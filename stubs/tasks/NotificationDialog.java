// Stands for Play services' Task, here always complete: its result or its failure.
package tasks;

public final class NotificationDialog {
    public final Object result;
    public final Exception exception;

    public NotificationDialog(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
