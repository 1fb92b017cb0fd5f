// Stands for androidx.fragment's FragmentViewLifecycleOwner (readable name): the lifecycle of a fragment's view,
// handed on from the real owner.
package fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentViewLifecycleOwner implements LifecycleOwner {
    public final LifecycleOwner owner;

    public FragmentViewLifecycleOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
