// Stands for androidx.fragment's FragmentHostCallback (readable name): the activity hosting a fragment.
package fragment;

import appcompat.HostActivity;

public final class FragmentHostCallback {
    public final HostActivity activity;

    public FragmentHostCallback(HostActivity activity) {
        this.activity = activity;
    }
}
