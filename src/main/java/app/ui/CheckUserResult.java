package app.ui;

import app.checkuser.CheckUserModel;

/** model is null when the answer could not be read. */
public final class CheckUserResult extends CheckUserState {
    public final CheckUserModel model;

    public CheckUserResult(CheckUserModel model) {
        this.model = model;
    }
}
