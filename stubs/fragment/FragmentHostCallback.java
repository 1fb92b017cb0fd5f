// Stands for androidx.fragment's FragmentHostCallback (readable name): the activity hosting a fragment.
package fragment;

import androidx.fragment.app.FragmentActivity;

public final class FragmentHostCallback {
    public final FragmentActivity activity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }
}
