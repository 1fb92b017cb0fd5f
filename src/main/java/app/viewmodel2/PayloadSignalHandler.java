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

/**
 * Handler for IPC signals that carry a string payload. kind follows the order of eventHandlers in
 * VpnSessionController, from 0 for AirplaneModeToggle to 11 for AdsTimerUpdated.
 */
public final class PayloadSignalHandler implements Function1 {

    public final int kind;
    public final VpnSessionController controller;

    public PayloadSignalHandler(VpnSessionController vpnSessionController, int i) {
        this.kind = i;
        this.controller = vpnSessionController;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                // Most kinds ignore the payload but still reject null.
                Intrinsics.checkNotNullParameter(str, "it");
                this.controller.events.dispatch(AirplaneModeToggle.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "content");
                // Only the exact string "1" counts as the current assistant. "true", " 1" or an
                // empty string all give false.
                this.controller.events.dispatch(new SetAssistantReady(str.equals("1")));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(str, "it");
                this.controller.events.dispatch(LimitExceeded.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(str, "it");
                this.controller.events.dispatch(new RequestReload(ConfigUpdated.INSTANCE));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(str, "it");
                this.controller.events.dispatch(new RequestReload(CdnUpdated.INSTANCE));
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(str, "it");
                this.controller.events.dispatch(new RequestReload(AppConfigUpdated.INSTANCE));
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(str, "it");
                this.controller.events.dispatch(new RequestReload(AppTextUpdated.INSTANCE));
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(str, "it");
                this.controller.events.dispatch(AlertNotification.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(str, "it");
                this.controller.events.dispatch(new CheckUserEvent(CheckUserStarted.INSTANCE));
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(str, "content");
                Object result;
                // Any Throwable from the parse is caught here, so a bad payload still produces an
                // event instead of failing the dispatch.
                try {
                    result = AppHelpers.readCheckUser(str);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // a content that fails to parse is reported as a null check result
                this.controller.events.dispatch(new CheckUserEvent(new CheckUserResult((CheckUserModel) (result instanceof Failure ? null : result))));
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(str, "content");
                // The raw payload is passed on unchanged.
                this.controller.events.dispatch(new CheckUserEvent(new CheckUserError(str)));
                return Unit.INSTANCE;
            // Kind 11 and any unlisted kind land here.
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                this.controller.events.dispatch(AdsTimerUpdated.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
