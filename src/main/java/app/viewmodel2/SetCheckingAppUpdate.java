package app.viewmodel2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetCheckingAppUpdate implements Function1 {

    public final boolean isCheckingAppUpdate;

    public SetCheckingAppUpdate(boolean z) {
        this.isCheckingAppUpdate = z;
    }

    @Override
    public final Object invoke(Object obj) {
        MainDashboardState mainDashboardState = (MainDashboardState) obj;
        Intrinsics.checkNotNullParameter(mainDashboardState, "dashboard");
        // Mask 31 keeps the first five fields from the current state and takes only
        // isCheckingAppUpdate from here, so the null arguments are ignored.
        return MainDashboardState.copy(mainDashboardState, null, 0, null, null, null, this.isCheckingAppUpdate, 31);
    }
}
