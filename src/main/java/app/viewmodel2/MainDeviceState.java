/*
 * Immutable snapshot of device toggles: text statuses for airplane mode and hotspot, plus three
 * flags for assistant, airplane-mode and hotspot state. A new value is made with copy, where a bit
 * mask decides which fields carry over from the old snapshot. DeviceStateController starts from
 * the no-argument defaults.
 */
package app.viewmodel2;

import model.ModelHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MainDeviceState {

    public final String airplaneModeStatus;
    public final String hotspotStatus;
    public final boolean isCurrentAssistant;
    public final boolean isAirplaneModeEnabled;
    public final boolean isHotspotEnabled;

    /**
     * Defaults are airplane mode "INACTIVE", hotspot "STOPPED" and all three flags false.
     */
    public MainDeviceState() {
        this("INACTIVE", "STOPPED", false, false, false);
    }

    /**
     * No null checks here, so a direct call can store null statuses. copy rejects them.
     */
    public MainDeviceState(String airplaneModeStatus, String hotspotStatus, boolean isCurrentAssistant, boolean isAirplaneModeEnabled, boolean isHotspotEnabled) {
        this.airplaneModeStatus = airplaneModeStatus;
        this.hotspotStatus = hotspotStatus;
        this.isCurrentAssistant = isCurrentAssistant;
        this.isAirplaneModeEnabled = isAirplaneModeEnabled;
        this.isHotspotEnabled = isHotspotEnabled;
    }

    /**
     * A set mask bit keeps the old field, and a clear bit takes the argument: 1
     * airplaneModeStatus, 2 hotspotStatus, 4 isCurrentAssistant, 8 isAirplaneModeEnabled, 16
     * isHotspotEnabled. For example, mask 27 (1+2+8+16) changes only isCurrentAssistant. A null
     * status argument is accepted when its bit is set, because the old value replaces it before
     * the checks.
     */
    public static MainDeviceState copy(MainDeviceState mainDeviceState, String airplaneModeStatus, String hotspotStatus, boolean isCurrentAssistant, boolean isAirplaneModeEnabled, boolean isHotspotEnabled, int mask) {
        airplaneModeStatus = (mask & 1) != 0 ? mainDeviceState.airplaneModeStatus : airplaneModeStatus;
        hotspotStatus = (mask & 2) != 0 ? mainDeviceState.hotspotStatus : hotspotStatus;
        isCurrentAssistant = (mask & 4) != 0 ? mainDeviceState.isCurrentAssistant : isCurrentAssistant;
        isAirplaneModeEnabled = (mask & 8) != 0 ? mainDeviceState.isAirplaneModeEnabled : isAirplaneModeEnabled;
        isHotspotEnabled = (mask & 16) != 0 ? mainDeviceState.isHotspotEnabled : isHotspotEnabled;
        mainDeviceState.getClass();
        Intrinsics.checkNotNullParameter(airplaneModeStatus, "airplaneModeStatus");
        Intrinsics.checkNotNullParameter(hotspotStatus, "hotspotStatus");
        return new MainDeviceState(airplaneModeStatus, hotspotStatus, isCurrentAssistant, isAirplaneModeEnabled, isHotspotEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainDeviceState)) {
            return false;
        }
        MainDeviceState mainDeviceState = (MainDeviceState) obj;
        if (!Intrinsics.areEqual(this.airplaneModeStatus, mainDeviceState.airplaneModeStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotspotStatus, mainDeviceState.hotspotStatus)) {
            return false;
        }
        if (this.isCurrentAssistant != mainDeviceState.isCurrentAssistant) {
            return false;
        }
        if (this.isAirplaneModeEnabled != mainDeviceState.isAirplaneModeEnabled) {
            return false;
        }
        if (this.isHotspotEnabled != mainDeviceState.isHotspotEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // airplaneModeStatus is dereferenced directly, so hashCode needs it non-null. The result
        // starts from its hash times 31 and folds in the remaining fields in declaration order.
        return Boolean.hashCode(this.isHotspotEnabled) + ModelHelper.combineBoolean(ModelHelper.combineBoolean(ModelHelper.combineString(this.airplaneModeStatus.hashCode() * 31, this.hotspotStatus, 31), 31, this.isCurrentAssistant), 31, this.isAirplaneModeEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ModelHelper.beginStringFields("MainDeviceState(airplaneModeStatus=", this.airplaneModeStatus, ", hotspotStatus=", this.hotspotStatus, ", isCurrentAssistant=");
        sb.append(this.isCurrentAssistant);
        sb.append(", isAirplaneModeEnabled=");
        sb.append(this.isAirplaneModeEnabled);
        sb.append(", isHotspotEnabled=");
        sb.append(this.isHotspotEnabled);
        sb.append(")");
        return sb.toString();
    }
}
