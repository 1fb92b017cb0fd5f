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
    public final MutableLiveData username;
    public final MutableLiveData password;
    public final MutableLiveData uuid;

    public PreferenceViewModel(PreferenceStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        User user = store.load();
        this.username = new MutableLiveData(user.username);
        this.password = new MutableLiveData(user.password);
        this.uuid = new MutableLiveData(user.uuid);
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
