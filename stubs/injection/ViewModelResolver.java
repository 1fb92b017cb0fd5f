// Stands for Koin's fragment getViewModel (readable name); hands on to util.Extensions.
package injection;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.reflect.KClass;

public final class ViewModelResolver {
    public static Object getViewModel(ViewModelStoreOwner owner, KClass type) {
        return util.Extensions.resolveViewModel(owner, type);
    }
}
