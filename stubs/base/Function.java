// kotlin.Function (readable name)
package base;

public interface Function<R> extends kotlin.Function<R> {
}
