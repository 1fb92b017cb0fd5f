// kotlin.jvm.internal.Ref.IntRef (readable name; value is element)
package runtime;

public final class IntHolder implements java.io.Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
