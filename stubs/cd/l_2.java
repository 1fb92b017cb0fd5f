// kotlin.jvm.internal.Lambda (renamed)
package cd;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
