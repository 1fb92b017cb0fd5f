/*
 * A no-argument function that resolves view models for a MenuDialogFragment through
 * Extensions.resolveViewModel. Kind 0 yields AppConfigViewModel and any other kind MainViewModel;
 * each invoke resolves again, so callers keep the result in a Lazy.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import util.Extensions;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;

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
        // Only kind 0 is special-cased; every other value, negatives included, resolves
        // MainViewModel.
        switch (this.kind) {
            case 0:
                {
                    KClass kClass = Reflection.getOrCreateKotlinClass(AppConfigViewModel.class);
                    return Extensions.resolveViewModel(fragment, kClass);
                }
            default:
                {
                    KClass kClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                    return Extensions.resolveViewModel(fragment, kClass);
                }
        }
    }
}
