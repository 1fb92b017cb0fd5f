// kotlin.Lazy (renamed)
package mc;

public interface d_2 extends kotlin.Lazy<Object> {
}
