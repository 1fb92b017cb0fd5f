// Stands for Play services measurement's API object (its measurement and its pending observer).
package f8;

public final class MeasurementApi {
    public final Object measurement;
    public MeasurementObserver pendingObserver;

    public MeasurementApi(Object measurement) {
        this.measurement = measurement;
    }

    public void p() {
    }

    public void q() {
    }
}
