package app.ui;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;
import util.Extensions;

/**
 * Resolves the view models of {@link VoiceDialogFragment} for its lazy fields;
 * {@link #kind} selects which one.
 */
public final class KoinLazyResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final VoiceDialogFragment owner;

    public KoinLazyResolver(VoiceDialogFragment voiceDialogFragment, int i9) {
        super(0);
        this.kind = i9;
        this.owner = voiceDialogFragment;
    }

    /**
     * kind 0 yields AppConfigViewModel, and every other value yields MainViewModel.
     * VoiceDialogFragment passes 0 for settingsLazy and 1 for viewModelLazy.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfigViewModel.class);
                return Extensions.resolveViewModel(this.owner, type);
            }
            default: {
                kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class);
                return Extensions.resolveViewModel(this.owner, type);
            }
        }
    }
}
