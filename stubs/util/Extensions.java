// Stands for Koin's getViewModel (koin-android is not on the class path), which keeps the view model in a ViewModelStore and builds it from the Koin graph MainApplication starts
// (GlobalContext). A fragment's view model is kept in its activity's store (Koin's shared owner), so the dialogs can share
// the activity's view model and its commands.
package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;

public final class Extensions {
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
