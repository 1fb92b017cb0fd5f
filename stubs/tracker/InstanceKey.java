// Stands for gRPC's SharedResourceHolder.Resource: creates and closes one shared resource.
package tracker;

public interface InstanceKey {
    Object create();

    void close(Object instance);
}
