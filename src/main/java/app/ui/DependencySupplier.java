/*
 * A no-argument function that an InfoDialogFragment uses to obtain its dependencies. Kind 0
 * resolves SettingsValue and kind 1 resolves CooldownTimer from the fragment's root scope; any
 * other kind resolves MainViewModel through Extensions.resolveViewModel. Each invoke looks the
 * value up again, so caching is left to whatever Lazy wraps it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.cooldown.CooldownTimer;
import app.settings.SettingsValue;
import util.Extensions;
import app.viewmodel.MainViewModel;

public final class DependencySupplier extends Lambda implements Function0 {
    public final int kind;
    public final InfoDialogFragment fragment;

    public DependencySupplier(InfoDialogFragment fragment, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.bumptech.glide.AppHelpers.rootScope(fragment).get(null, Reflection.getOrCreateKotlinClass(SettingsValue.class), null);
            case 1:
                return com.bumptech.glide.AppHelpers.rootScope(fragment).get(null, Reflection.getOrCreateKotlinClass(CooldownTimer.class), null);
            default:
                {
                    KClass kClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                    return Extensions.resolveViewModel(fragment, kClass);
                }
        }
    }
}
