/*
 * Supplies the view models of VoiceDialogFragment through Extensions.resolveViewModel and picks
 * the class by kind: 0 gives AppConfigViewModel, and every other value gives MainViewModel.
 */
package app.ui;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;
import util.Extensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Resolves the view models of {@link VoiceDialogFragment} for its lazy fields;
 * {@link #kind} selects which one.
 */
public final class KoinLazyResolver extends Lambda implements Function0 {
    public final int kind;
    public final VoiceDialogFragment owner;

    public KoinLazyResolver(VoiceDialogFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 falls to MainViewModel, not just 1. VoiceDialogFragment passes 0
        // for settingsLazy and 1 for viewModelLazy.
        switch (this.kind) {
            case 0: {
                KClass type = Reflection.getOrCreateKotlinClass(AppConfigViewModel.class);
                return Extensions.resolveViewModel(this.owner, type);
            }
            default: {
                KClass type = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                return Extensions.resolveViewModel(this.owner, type);
            }
        }
    }
}
