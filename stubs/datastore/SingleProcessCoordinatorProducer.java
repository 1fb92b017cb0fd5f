// Stands for DataStore FileStorage's default coordinator producer (a single-process coordinator).
package datastore;

public final class SingleProcessCoordinatorProducer {
    public static final SingleProcessCoordinatorProducer INSTANCE = new SingleProcessCoordinatorProducer();
}
