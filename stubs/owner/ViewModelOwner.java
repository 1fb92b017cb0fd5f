// Stands for Koin 3's ViewModelOwner (readable name; Koin 4 has none): the ViewModelStore a view model is kept in.
package owner;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelOwner {
    public final ViewModelStore storeOwner;

    public ViewModelOwner(ViewModelStore storeOwner) {
        this.storeOwner = storeOwner;
    }
}
