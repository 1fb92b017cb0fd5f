// Stands for a Play services measurement observer (cancel cancels it).
package f8;

public class MeasurementObserver {
    public void cancel() {
    }
}
