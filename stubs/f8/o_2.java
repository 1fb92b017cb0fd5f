// Stands for a Play services measurement observer (c cancels it).
package f8;

public class o_2 {
    public void c() {
    }
}
