package app.ui;

import app.viewmodel.MainViewModel;

import com.tencent.mmkv.MMKV;

/**
 * The location prompt's injected objects, from the Koin graph: 0 the MainViewModel, 1 the MMKV
 * store its permission state is kept in.
 */
public final class LocationLazyInitializer implements bd.a_2 {
    public final LocationDialogFragment fragment;
    public final int kind;

    public LocationLazyInitializer(LocationDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Class type = kind == 0 ? MainViewModel.class : MMKV.class;
        return com.bumptech.glide.AppHelpers.rootScope(fragment).a(null, cd.t_2.a(type), null);
    }
}
