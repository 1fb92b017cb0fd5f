// Stands for a fragment as the receiver of Koin's view-model owner function (readable name; a guess): its store owner
// is its activity, where shared view models live.
package fragment;

import androidx.lifecycle.ViewModelStoreOwner;

public class HostFragment extends androidx.fragment.app.Fragment {
    public ViewModelStoreOwner getStoreOwner() {
        return requireActivity();
    }
}
