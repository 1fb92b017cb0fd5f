// Stands for androidx.fragment's FragmentManager: its launched-for-result requests and its fragments by who.
package fragments;

import java.util.ArrayDeque;

public final class ActivityHost {
    /** Stands for FragmentStore.findFragmentByWho. */
    public interface Fragments {
        ScheduledAction findFragment(String who);
    }

    public final ArrayDeque<PendingRequest> pendingRequests = new ArrayDeque<>();
    public final Fragments fragments;

    public ActivityHost(Fragments fragments) {
        this.fragments = fragments;
    }
}
