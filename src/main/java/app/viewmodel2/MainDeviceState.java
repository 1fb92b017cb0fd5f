package app.viewmodel2;

import model.ModelHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable device snapshot held by DeviceStateController. Changes go through copy.
 */
public final class MainDeviceState {

    public final String airplaneModeStatus;
    public final String hotspotStatus;
    public final boolean isCurrentAssistant;
    public final boolean isAirplaneModeEnabled;
    public final boolean isHotspotEnabled;

    /**
     * Default state: airplane mode INACTIVE, hotspot STOPPED, every flag false.
     */
    public MainDeviceState() {
        this("INACTIVE", "STOPPED", false, false, false);
    }

    /**
     * Neither string is checked here, though copy and hashCode require both to be non-null.
     */
    public MainDeviceState(String str, String str2, boolean z, boolean z2, boolean z3) {
        this.airplaneModeStatus = str;
        this.hotspotStatus = str2;
        this.isCurrentAssistant = z;
        this.isAirplaneModeEnabled = z2;
        this.isHotspotEnabled = z3;
    }

    /**
     * A set mask bit keeps the current field and a clear bit takes the argument. Bits 1, 2, 4, 8
     * and 16 follow the field order. Example: mask 27 (1 + 2 + 8 + 16) replaces only
     * isCurrentAssistant.
     */
    public static MainDeviceState copy(MainDeviceState mainDeviceState, String str, String str2, boolean z, boolean z2, boolean z3, int i) {
        String str3 = (i & 1) != 0 ? mainDeviceState.airplaneModeStatus : str;
        String str4 = (i & 2) != 0 ? mainDeviceState.hotspotStatus : str2;
        boolean z4 = (i & 4) != 0 ? mainDeviceState.isCurrentAssistant : z;
        boolean z5 = (i & 8) != 0 ? mainDeviceState.isAirplaneModeEnabled : z2;
        boolean z6 = (i & 16) != 0 ? mainDeviceState.isHotspotEnabled : z3;
        // Throws NullPointerException when the source snapshot is null.
        mainDeviceState.getClass();
        Intrinsics.checkNotNullParameter(str3, "airplaneModeStatus");
        Intrinsics.checkNotNullParameter(str4, "hotspotStatus");
        return new MainDeviceState(str3, str4, z4, z5, z6);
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
        // Hashes the same five fields that equals compares, so equal snapshots hash equal.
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
