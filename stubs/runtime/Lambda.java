// kotlin.jvm.internal.Lambda (readable name)
package runtime;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
