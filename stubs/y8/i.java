// Stands for firebase-components' Dependency: a is the type, b the kind (2 = set), c the injection (0 = direct).
package y8;

public final class i {
    public final q_2 a;
    public final int b;
    public final int c;

    public i(q_2 a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
