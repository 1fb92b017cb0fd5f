// Stands for kotlin's lazy(mode, initializer) (g) and Koin's fragment getViewModel (f), merged under one name (renamed);
// both hand on to util.Extensions.
package n2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class f0_2 {
    public static Object g(mc.e_2 mode, Function0 initializer) {
        return util.Extensions.lazy(base.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    public static Object f(ViewModelStoreOwner owner, KClass type) {
        return util.Extensions.resolveViewModel(owner, type);
    }
}
