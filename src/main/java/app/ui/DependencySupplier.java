package app.ui;

import functions.Action;
import internal.KClass;
import internal.Lambda;
import internal.ReflectionFactory;
import app.cooldown.CooldownTimer;
import app.settings.SettingsValue;
import util.Extensions;
import app.viewmodel.MainViewModel;

public final class DependencySupplier extends Lambda implements Action {
    public final int kind;
    public final InfoDialogFragment fragment;

    public DependencySupplier(InfoDialogFragment infoDialogFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = infoDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Lazy initializer for InfoDialogFragment. Kind 0 yields SettingsValue, kind 1
        // CooldownTimer, and any other kind MainViewModel. The first two are looked up by class
        // through the object returned for the fragment.
        switch (this.kind) {
            case 0:
                return com.bumptech.glide.AppHelpers.rootScope(fragment).a(null, ReflectionFactory.getOrCreateKotlinClass(SettingsValue.class), null);
            case 1:
                return com.bumptech.glide.AppHelpers.rootScope(fragment).a(null, ReflectionFactory.getOrCreateKotlinClass(CooldownTimer.class), null);
            default:
                {
                    KClass kClass = ReflectionFactory.getOrCreateKotlinClass(MainViewModel.class);
                    return Extensions.resolveViewModel(fragment, kClass);
                }
        }
    }
}
