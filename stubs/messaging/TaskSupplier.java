// Stands for Firebase Messaging's blocking token fetch.
package messaging;

public interface TaskSupplier {
    Object compute() throws Exception;
}
