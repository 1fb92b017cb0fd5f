// Stands for the ActivityResultLauncher androidx.fragment's Fragment.registerForActivityResult returns: it hands on to
// the launcher registered on attach.
package fragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards each call to the launcher held in the reference; getContract gives null before
 * registration, unlike androidx, which returns the contract the launcher was registered with.
 */
public final class ResultLauncher extends ActivityResultLauncher<Object> {
    public final AtomicReference reference;

    public ResultLauncher(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        ActivityResultLauncher launcher = (ActivityResultLauncher) reference.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        ActivityResultLauncher launcher = (ActivityResultLauncher) reference.getAndSet(null);
        if (launcher != null) {
            launcher.unregister();
        }
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        ActivityResultLauncher launcher = (ActivityResultLauncher) reference.get();
        return launcher == null ? null : launcher.getContract();
    }
}
