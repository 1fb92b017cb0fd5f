package app.ui;

import kotlin.jvm.functions.Function0;
import internal.KClass;
import kotlin.jvm.internal.Lambda;
import internal.ReflectionFactory;
import util.Extensions;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;

/**
 * Lazy initializer for MenuDialogFragment. Kind 0 yields AppConfigViewModel and any other kind
 * yields MainViewModel, each resolved against the fragment.
 */
public final class ViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final MenuDialogFragment fragment;

    public ViewModelSupplier(MenuDialogFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    KClass kClass = ReflectionFactory.getOrCreateKotlinClass(AppConfigViewModel.class);
                    return Extensions.resolveViewModel(fragment, kClass);
                }
            default:
                {
                    KClass kClass = ReflectionFactory.getOrCreateKotlinClass(MainViewModel.class);
                    return Extensions.resolveViewModel(fragment, kClass);
                }
        }
    }
}
