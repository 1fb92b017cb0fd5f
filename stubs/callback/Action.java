// Stands for kotlin.jvm.functions.Function0 (readable name).
package callback;

public interface Action {
    Object invoke();
}
