// Stands for androidx.fragment's FragmentManager: its launched-for-result requests, its fragments by who, and
// execPendingActions.
package fragment;

import java.util.ArrayDeque;

public final class FragmentManager {
    /** Stands for FragmentStore.findFragmentByWho. */
    public interface Fragments {
        androidx.fragment.app.Fragment findFragment(String who);
    }

    public final ArrayDeque<PendingRequest> pendingRequests = new ArrayDeque<>();
    public final Fragments fragments;

    public FragmentManager(Fragments fragments) {
        this.fragments = fragments;
    }

    public boolean execPendingActions(boolean allowStateLoss) {
        return false;
    }
}
