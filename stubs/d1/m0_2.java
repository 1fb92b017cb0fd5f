// Stands for androidx.fragment's FragmentManager (y is execPendingActions).
package d1;

public class m0_2 {
    public boolean y(boolean allowStateLoss) {
        return false;
    }
}
