/*
 * Turns a string-payload IPC signal into an event sent to the controller's events dispatcher, with
 * kind choosing the event. VpnSessionController builds one instance per signal, with kinds 0 to
 * 11. Most kinds ignore the payload's content and only require it non-null. Kind 1 reads a flag
 * from it, kind 9 parses it and kind 10 forwards it.
 */
package app.viewmodel2;

import com.bumptech.glide.AppHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.checkuser.CheckUserModel;
import app.ui.CheckUserError;
import app.ui.CheckUserResult;
import app.ui.CheckUserStarted;

public final class PayloadSignalHandler implements Function1 {

    public final int kind;
    public final VpnSessionController controller;

    /**
     * kind is fixed for the instance's life and is read on every invoke to choose the event.
     */
    public PayloadSignalHandler(VpnSessionController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        // A payload that is not a String fails here with ClassCastException, before the switch.
        String payload = (String) obj;
        switch (this.kind) {
            case 0:
                // Each branch rejects a null payload with an exception before dispatching, so
                // nothing is sent for null.
                Intrinsics.checkNotNullParameter(payload, "it");
                this.controller.events.dispatch(AirplaneModeToggle.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(payload, "content");
                // Only the exact string "1" yields true. "true", " 1" or "" all yield false.
                this.controller.events.dispatch(new SetAssistantReady(payload.equals("1")));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(payload, "it");
                this.controller.events.dispatch(LimitExceeded.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(payload, "it");
                this.controller.events.dispatch(new RequestReload(ConfigUpdated.INSTANCE));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(payload, "it");
                this.controller.events.dispatch(new RequestReload(CdnUpdated.INSTANCE));
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(payload, "it");
                this.controller.events.dispatch(new RequestReload(AppConfigUpdated.INSTANCE));
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(payload, "it");
                this.controller.events.dispatch(new RequestReload(AppTextUpdated.INSTANCE));
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(payload, "it");
                this.controller.events.dispatch(AlertNotification.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(payload, "it");
                this.controller.events.dispatch(new CheckUserEvent(CheckUserStarted.INSTANCE));
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(payload, "content");
                Object result;
                try {
                    // A parse exception is caught and wrapped as a Failure instead of leaving
                    // invoke. The next line turns it into a null model.
                    result = AppHelpers.readCheckUser(payload);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // a content that fails to parse is reported as a null check result
                this.controller.events.dispatch(new CheckUserEvent(new CheckUserResult((CheckUserModel) (result instanceof Failure ? null : result))));
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(payload, "content");
                // The raw payload string is passed on unchanged as the error detail.
                this.controller.events.dispatch(new CheckUserEvent(new CheckUserError(payload)));
                return Unit.INSTANCE;
            // Kind 11, and any kind above 10, ends here and reports an ads timer update.
            default:
                Intrinsics.checkNotNullParameter(payload, "it");
                this.controller.events.dispatch(AdsTimerUpdated.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
