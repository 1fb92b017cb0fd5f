// Stands for gRPC's NameResolver as the channel holds it (y is refresh).
package app.tracker;

public interface x4_2 {
    void y();
}
