// kotlin.jvm.functions.Function0 (readable name)
package callback;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
