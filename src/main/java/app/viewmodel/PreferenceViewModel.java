package app.viewmodel;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.ViewModel;

import app.config.PreferenceStore;
import app.entity.User;

import kotlin.jvm.functions.Function2;
import runtime.PropertyGetterReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * The saved username, password and uuid, shown by the main screen and the page's bridges.
 */
public final class PreferenceViewModel extends ViewModel {
    public final PreferenceStore store;
    public final b0_2 usernameState;
    public final b0_2 passwordState;
    public final b0_2 uuidState;
    // The screen reads the values as username / password / uuid, the bridges as
    // secondaryValue / primaryValue / tertiaryValue.
    public final b0_2 username;
    public final b0_2 password;
    public final b0_2 uuid;
    public final b0_2 primaryValue;
    public final b0_2 secondaryValue;
    public final b0_2 tertiaryValue;

    public PreferenceViewModel(PreferenceStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        User user = store.load();
        this.usernameState = this.username = this.secondaryValue = new b0_2(user.username);
        this.passwordState = this.password = this.primaryValue = new b0_2(user.password);
        this.uuidState = this.uuid = this.tertiaryValue = new b0_2(user.uuid);
    }

    /**
     * Stores value into the saved user through copy and shows it in state; an unchanged value does nothing.
     */
    public final void dispatch(String value, b0_2 state, Function2 copy, PropertyGetterReference getter) {
        User user = store.load();
        if (value.equals(getter.get(user))) {
            return;
        }
        store.save((User) copy.invoke(user, value));
        state.h(value);
    }

}
