package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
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
    public final MutableLiveData usernameState;
    public final MutableLiveData passwordState;
    public final MutableLiveData uuidState;
    // The screen reads the values as username / password / uuid, the bridges as
    // secondaryValue / primaryValue / tertiaryValue.
    public final MutableLiveData username;
    public final MutableLiveData password;
    public final MutableLiveData uuid;
    public final MutableLiveData primaryValue;
    public final MutableLiveData secondaryValue;
    public final MutableLiveData tertiaryValue;

    public PreferenceViewModel(PreferenceStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        User user = store.load();
        this.usernameState = this.username = this.secondaryValue = new MutableLiveData(user.username);
        this.passwordState = this.password = this.primaryValue = new MutableLiveData(user.password);
        this.uuidState = this.uuid = this.tertiaryValue = new MutableLiveData(user.uuid);
    }

    /**
     * Stores value into the saved user through copy and shows it in state; an unchanged value does nothing.
     */
    public final void dispatch(String value, MutableLiveData state, Function2 copy, PropertyGetterReference getter) {
        User user = store.load();
        if (value.equals(getter.get(user))) {
            return;
        }
        store.save((User) copy.invoke(user, value));
        state.setValue(value);
    }

}
