// Stands for Play services' Task, here always complete: its result or its failure (d adds a success listener, a a
// complete listener; no Firebase listener acts here, so they are only taken).
package tasks;

public final class NotificationDialog {
    public final Object result;
    public final Exception exception;

    public NotificationDialog(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public NotificationDialog d(java.util.concurrent.Executor executor, Object listener) {
        return this;
    }

    public NotificationDialog a(Object listener) {
        return this;
    }
}
