// Stand-in for Play services' TaskCompletionSource (Play services can't run here): its task is complete at once, with
// the failure set on it or else the result (null until one is set).
package com.google.android.gms.tasks;

public final class TaskCompletionSource<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    public Task<T> getTask() {
        return exception != null ? Task.forException(exception) : Task.forResult(result);
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setException(Exception e) {
        exception = e;
    }

    public synchronized boolean trySetException(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
