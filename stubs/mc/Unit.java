// kotlin.Unit (renamed; a is INSTANCE, the same value as mc.q_2.a)
package mc;

public final class Unit {
    public static final q_2 a = q_2.a;

    private Unit() {
    }
}
