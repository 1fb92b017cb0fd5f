package app.viewmodel2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function that takes a MainDashboardState and returns a copy with only isCheckingAppUpdate
 * replaced.
 */
public final class SetCheckingAppUpdate implements Function1 {

    public final boolean isCheckingAppUpdate;

    public SetCheckingAppUpdate(boolean isCheckingAppUpdate) {
        this.isCheckingAppUpdate = isCheckingAppUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        MainDashboardState dashboard = (MainDashboardState) obj;
        Intrinsics.checkNotNullParameter(dashboard, "dashboard");
        // Mask 31 sets bits 1 to 16, so the other five fields come from dashboard and the nulls
        // and 0 are ignored. Bit 32 is clear, so this flag is taken.
        return MainDashboardState.copy(dashboard, null, 0, null, null, null, this.isCheckingAppUpdate, 31);
    }
}
