// Stand-in for Play services' CurrentLocationRequest (readable name) with its priority.
package request;

public final class LocationRequestSpec {
    public final int priority;

    public LocationRequestSpec(int priority) {
        this.priority = priority;
    }
}
