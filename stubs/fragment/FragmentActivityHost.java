// Stands for androidx.fragment's FragmentActivity as its fragment controller's host (controller is its mFragments).
package fragment;

import androidx.fragment.app.FragmentController;

public final class FragmentActivityHost {
    public final FragmentController controller;

    public FragmentActivityHost(FragmentController controller) {
        this.controller = controller;
    }
}
