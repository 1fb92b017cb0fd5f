// Stands for DataStore FileStorage's default coordinator producer (a single-process coordinator).
package t0;

public final class e0_2 {
    public static final e0_2 l = new e0_2();
}
