// Stands for two library calls R8 merged under one name (readable): kotlin's lazy(mode, initializer), and Koin's
// getViewModel, which keeps the view model in a ViewModelStore and builds it from the Koin graph MainApplication starts
// (GlobalContext). A fragment's view model is kept in its activity's store (Koin's shared owner), so the dialogs can share
// the activity's view model and its commands.
package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;

public final class Extensions {
    /** The lazy as both dialects read it (base.Lazy and mc.d_2). */
    public static final class ModeLazy implements base.Lazy<Object>, mc.d_2 {
        private final kotlin.Lazy<Object> lazy;

        public ModeLazy(kotlin.Lazy<Object> lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }

    public static ModeLazy lazy(base.LazyThreadSafetyMode mode, Function0 initializer) {
        return new ModeLazy(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    public static Object resolveViewModel(ViewModelStoreOwner owner, KClass type) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) GlobalContext.INSTANCE.get().get(type, null, null);
            }
        };
        ViewModelStoreOwner store = owner instanceof Fragment ? ((Fragment) owner).requireActivity() : owner;
        return new ViewModelProvider(store, factory).get((Class<ViewModel>) JvmClassMappingKt.getJavaClass(type));
    }
}
