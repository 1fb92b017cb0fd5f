// Stands for Play services' SuccessContinuation (then; here Crashlytics' sendCrashReports): the next task from a result.
package tasks;

import com.google.android.gms.tasks.Task;

public interface SuccessContinuation {
    Task sendCrashReports(Object result);
}
