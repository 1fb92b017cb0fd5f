package app.viewmodel;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.ViewModel;

import app.config.PreferenceStore;
import app.entity.User;

import bd.p_2;
import cd.n_2;

/**
 * The saved username, password and uuid, shown by the main screen and the page's bridges.
 */
public final class PreferenceViewModel extends ViewModel {
    public final PreferenceStore store;
    public final b0_2 username;
    public final b0_2 password;
    public final b0_2 uuid;

    public PreferenceViewModel(PreferenceStore store) {
        cd.k_2.e("store", store);
        this.store = store;
        User user = store.load();
        this.username = new b0_2(user.username);
        this.password = new b0_2(user.password);
        this.uuid = new b0_2(user.uuid);
    }

    /**
     * Stores value into the saved user through copy and shows it in state; an unchanged value does nothing.
     */
    public final void dispatch(String value, b0_2 state, p_2 copy, n_2 getter) {
        User user = store.load();
        if (value.equals(getter.f(user))) {
            return;
        }
        store.save((User) copy.i(user, value));
        state.h(value);
    }

}
