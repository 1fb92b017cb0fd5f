package vpn.notification;

import android.graphics.Color;

import m7.Outlines;

/**
 * Has no fields; every value is fixed, so all instances describe the same channel.
 */
public final class NotificationChannelConfig {

    /**
     * Any two instances are equal, because every compared value is a constant.
     */
    public final boolean equals(Object obj) {
        Integer lightColor = Color.BLUE;
        if (this == obj) return true;
        if (obj instanceof NotificationChannelConfig && lightColor.equals(lightColor)) {
            Boolean flag = Boolean.FALSE;
            if (flag.equals(flag) && flag.equals(flag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Constant for every instance, which keeps it consistent with equals.
     */
    public final int hashCode() {
        // The leading constant stands for the hash of the fixed text fields
        int hash = Outlines.addIntHash(2, (421250615 - 1481863087) * 31, 31);
        int withColor = (Integer.valueOf(Color.BLUE).hashCode() + hash) * 31;
        Boolean flag = Boolean.FALSE;
        int withBadge = (flag.hashCode() + withColor) * 31;
        int withVibration = (flag.hashCode() + withBadge) * 31;
        return Integer.hashCode(1) + withVibration;
    }

    public final String toString() {
        Integer lightColor = Color.BLUE;
        Boolean flag = Boolean.FALSE;
        return "NotificationChannelConfig(id=quatanix_vpn_service, name=Example Link, description=Notifications for Example Link, importance=2, lightColor=" + lightColor + ", showBadge=" + flag + ", vibrationEnabled=" + flag + ", lockscreenVisibility=1)";
    }
}
