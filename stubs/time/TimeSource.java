// Stands for datatransport's Clock (runtime.time.Clock): the time source of the upload scheduler.
package time;

public interface TimeSource {
    long now();
}
