// Stands for the registry function of androidx.fragment's Fragment.registerForActivityResult (merged; kind 10): the
// result registry of the fragment's activity.
package registry;

import androidx.activity.result.ActivityResultRegistry;
import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

public final class RegistryProvider implements Function<Void, ActivityResultRegistry> {
    public final int kind;
    public final Fragment fragment;

    public RegistryProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public ActivityResultRegistry apply(Void input) {
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
