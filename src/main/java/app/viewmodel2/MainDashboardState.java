/*
 * Immutable snapshot of what the dashboard shows: VPN state text and colour, network name, local
 * IP, ping result and whether an app update check is running. Changes are made by building a new
 * instance with copy, where a bit mask picks which fields keep their old values.
 * SetCheckingAppUpdate is one caller that works this way.
 */
package app.viewmodel2;

import model.ModelHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MainDashboardState {

    public final String vpnStateText;
    public final int vpnStateColor;
    public final String networkName;
    public final String localIpAddress;
    public final String pingResult;
    public final boolean isCheckingAppUpdate;

    /**
     * Bit 1 of mask replaces vpnStateText with "" and bit 2 replaces vpnStateColor with 0.
     * networkName and localIpAddress are always "", and isCheckingAppUpdate is false. Bit 16 makes
     * pingResult "", otherwise it is "00". For example, mask 3 gives "", 0, "", "", "00", false.
     */
    public MainDashboardState(String vpnStateText, int vpnStateColor, int mask) {
        this((mask & 1) != 0 ? "" : vpnStateText, (mask & 2) != 0 ? 0 : vpnStateColor, "", "", (mask & 16) != 0 ? "" : "00", false);
    }

    /**
     * Each set mask bit keeps that field from mainDashboardState, and each clear bit takes the
     * argument: 1 vpnStateText, 2 vpnStateColor, 4 networkName, 8 localIpAddress, 16 pingResult,
     * 32 isCheckingAppUpdate. For example, mask 31 keeps the first five fields and takes only
     * isCheckingAppUpdate from the arguments, so null placeholders for kept strings are harmless.
     */
    public static MainDashboardState copy(MainDashboardState mainDashboardState, String vpnStateText, int vpnStateColor, String networkName, String localIpAddress, String pingResult, boolean isCheckingAppUpdate, int mask) {
        vpnStateText = (mask & 1) != 0 ? mainDashboardState.vpnStateText : vpnStateText;
        vpnStateColor = (mask & 2) != 0 ? mainDashboardState.vpnStateColor : vpnStateColor;
        networkName = (mask & 4) != 0 ? mainDashboardState.networkName : networkName;
        localIpAddress = (mask & 8) != 0 ? mainDashboardState.localIpAddress : localIpAddress;
        pingResult = (mask & 16) != 0 ? mainDashboardState.pingResult : pingResult;
        isCheckingAppUpdate = (mask & 32) != 0 ? mainDashboardState.isCheckingAppUpdate : isCheckingAppUpdate;
        mainDashboardState.getClass();
        // The null checks run on the values chosen by the mask, so a null argument fails only when
        // its bit is clear.
        Intrinsics.checkNotNullParameter(vpnStateText, "vpnStateText");
        Intrinsics.checkNotNullParameter(networkName, "networkName");
        Intrinsics.checkNotNullParameter(localIpAddress, "localIpAddress");
        Intrinsics.checkNotNullParameter(pingResult, "pingResult");
        return new MainDashboardState(vpnStateText, vpnStateColor, networkName, localIpAddress, pingResult, isCheckingAppUpdate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainDashboardState)) {
            return false;
        }
        MainDashboardState mainDashboardState = (MainDashboardState) obj;
        if (!Intrinsics.areEqual(this.vpnStateText, mainDashboardState.vpnStateText)) {
            return false;
        }
        if (this.vpnStateColor != mainDashboardState.vpnStateColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkName, mainDashboardState.networkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localIpAddress, mainDashboardState.localIpAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pingResult, mainDashboardState.pingResult)) {
            return false;
        }
        if (this.isCheckingAppUpdate != mainDashboardState.isCheckingAppUpdate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // vpnStateText is dereferenced, and the other strings go to the helper. The fields are
        // combined in declaration order, starting from vpnStateText's hash times 31.
        int combineString = ModelHelper.combineString(ModelHelper.combineString(ModelHelper.combineString(ModelHelper.combineInt(this.vpnStateColor, this.vpnStateText.hashCode() * 31, 31), this.networkName, 31), this.localIpAddress, 31), this.pingResult, 31);
        return combineString + Boolean.hashCode(this.isCheckingAppUpdate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MainDashboardState(vpnStateText=");
        sb.append(this.vpnStateText);
        sb.append(", vpnStateColor=");
        sb.append(this.vpnStateColor);
        sb.append(", networkName=");
        ModelHelper.appendFields(sb, this.networkName, ", localIpAddress=", this.localIpAddress, ", pingResult=");
        sb.append(this.pingResult);
        sb.append(", isCheckingAppUpdate=");
        sb.append(this.isCheckingAppUpdate);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only vpnStateText and pingResult are null-checked here. networkName and localIpAddress may
     * be null when this constructor is called directly, though copy rejects null for them.
     */
    public MainDashboardState(String vpnStateText, int vpnStateColor, String networkName, String localIpAddress, String pingResult, boolean isCheckingAppUpdate) {
        Intrinsics.checkNotNullParameter(vpnStateText, "vpnStateText");
        Intrinsics.checkNotNullParameter(pingResult, "pingResult");
        this.vpnStateText = vpnStateText;
        this.vpnStateColor = vpnStateColor;
        this.networkName = networkName;
        this.localIpAddress = localIpAddress;
        this.pingResult = pingResult;
        this.isCheckingAppUpdate = isCheckingAppUpdate;
    }
}
