package app.callbacks;

import app.toast.FeedbackPresenter;
import app.viewmodel.FeedbackMessage;

import kotlin.jvm.functions.Function1;

/**
 * What a consumed event does on the screen; kind 9 shows a feedback message.
 */
public final class ScreenCallback implements Function1 {
    public final int kind;
    public final FeedbackPresenter presenter;

    public ScreenCallback(int kind, FeedbackPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object content) {
        presenter.show((FeedbackMessage) content);
        return kotlin.Unit.INSTANCE;
    }
}
