// Stands for a Play services measurement scheduled task (its measurement object).
package f8;

public final class ScheduledTask {
    public final Object measurement;

    public ScheduledTask(Object measurement) {
        this.measurement = measurement;
    }
}
