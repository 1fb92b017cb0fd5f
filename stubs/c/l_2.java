// Stands for androidx.activity's ComponentActivity back-press fallback (d runs Activity's own back press).
package c;

public class l_2 extends h.j_2 {
    public static void d(l_2 activity) {
        activity.finishAfterTransition();
    }
}
