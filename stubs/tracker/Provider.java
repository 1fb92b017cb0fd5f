// Stands for gRPC's ObjectPool: hands out a shared instance and takes it back.
package tracker;

public interface Provider {
    Object acquire();

    void release(Object instance);
}
