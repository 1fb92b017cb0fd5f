// Stands for androidx.fragment's FragmentViewLifecycleOwner (renamed): the lifecycle of a fragment's view, handed on
// from the real owner.
package d1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class v0_2 implements LifecycleOwner {
    public final LifecycleOwner owner;

    public v0_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
