// kotlin.Lazy (readable name)
package base;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
