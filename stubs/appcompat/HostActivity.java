// Stands for androidx.fragment's FragmentActivity as a fragment's host (readable name): the real activity.
package appcompat;

import androidx.fragment.app.FragmentActivity;

public final class HostActivity {
    public final FragmentActivity activity;

    public HostActivity(FragmentActivity activity) {
        this.activity = activity;
    }
}
