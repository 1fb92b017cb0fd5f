// Stands for Play services' TaskCompletionSource (a(result) is setResult; a is its task, n(e) setException).
package task;

public final class TaskCompletionSource {
    /** Stands for the Task it completes. */
    public static final class Task {
        public volatile Object result;
        public volatile Exception exception;

        public void n(Exception e) {
            exception = e;
        }
    }

    public final Task a = new Task();

    public void a(Object result) {
        a.result = result;
    }
}
