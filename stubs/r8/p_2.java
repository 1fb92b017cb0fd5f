// Guava's ListenableFuture (renamed): the future calls use isDone and get
package r8;

public interface p_2 extends java.util.concurrent.Future {
}
