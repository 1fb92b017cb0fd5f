// Stands for the listener androidx.fragment's Fragment.registerForActivityResult leaves to run on attach: it registers
// the contract and callback with the activity's result registry and keeps the real launcher in the reference.
package fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import registry.RegistryProvider;

public final class ResultRegistration {
    private static final AtomicInteger nextRequestCode = new AtomicInteger();
    public final Fragment fragment;
    public final RegistryProvider registryProvider;
    public final AtomicReference reference;
    public final ResultContract contract;
    public final ActivityResultCallback callback;

    public ResultRegistration(Fragment fragment, RegistryProvider registryProvider, AtomicReference reference, ResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    public void register() {
        String key = "fragment_" + fragment.getClass().getName() + "_rq#" + nextRequestCode.getAndIncrement();
        ActivityResultRegistry registry = registryProvider.apply(null);
        reference.set(registry.register(key, fragment, contract, callback));
    }
}
