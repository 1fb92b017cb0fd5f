// Stands for androidx.fragment's FragmentActivity as its fragment controller's host.
package fragments;

public final class HostFragment {
    /** Stands for FragmentController.execPendingActions. */
    public interface Controller {
        void flush();
    }

    public final Controller controller;

    public HostFragment(Controller controller) {
        this.controller = controller;
    }
}
