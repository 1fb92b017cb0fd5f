// Stands for Play services measurement's upload scheduler (r initializes it).
package f8;

public final class z3_2 {
    public z3_2(j4_2 controller) {
    }

    public void r() {
    }
}
