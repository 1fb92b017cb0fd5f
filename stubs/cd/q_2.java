// kotlin.jvm.internal.Ref.BooleanRef (renamed; k is element)
package cd;

public final class q_2 implements java.io.Serializable {
    public boolean k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
