// Stands for androidx.fragment's Fragment (R is its animation info; k ensures it).
package d1;

public class w_2 {
    public Object R;

    public Object k() {
        if (R == null) {
            R = new Object();
        }
        return R;
    }
}
