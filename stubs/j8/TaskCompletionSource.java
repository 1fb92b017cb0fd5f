// Stands for Play services' TaskCompletionSource (b is trySetException).
package j8;

public final class TaskCompletionSource {
    private boolean complete;
    public Object result;
    public Exception exception;

    public synchronized boolean b(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
