// Stands for Play services' SuccessContinuation (then): the next task from a result.
package tasks;

public interface ActionHandler {
    NotificationDialog sendCrashReports(Object result);
}
