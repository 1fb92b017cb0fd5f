// Stands for a Play services measurement scheduled task (b is its measurement object).
package f8;

public final class s4_2 {
    public final Object b;

    public s4_2(Object b) {
        this.b = b;
    }
}
