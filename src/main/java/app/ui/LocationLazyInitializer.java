package app.ui;

import app.viewmodel.MainViewModel;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The location prompt's injected objects, from the Koin graph: 0 the MainViewModel, 1 the MMKV
 * store its permission state is kept in.
 */
public final class LocationLazyInitializer implements Function0 {
    public final LocationDialogFragment fragment;
    public final int kind;

    public LocationLazyInitializer(LocationDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Class type = kind == 0 ? MainViewModel.class : MMKV.class;
        return com.bumptech.glide.AppHelpers.rootScope(fragment).get(null, Reflection.getOrCreateKotlinClass(type), null);
    }
}
