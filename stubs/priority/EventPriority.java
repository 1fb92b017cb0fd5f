// Stands for datatransport's Priority (com.google.android.datatransport.Priority): an event's upload priority.
package priority;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
