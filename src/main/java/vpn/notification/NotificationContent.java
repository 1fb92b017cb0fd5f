/*
 * Immutable text and time for one notification render: primary text, optional sub text and an
 * optional timestamp. The constructor's mask can clear the timestamp, and equality compares all
 * three fields.
 */
package vpn.notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationContent {
    public final String primaryText;
    public final String secondaryText;
    public final Long whenMillis;

    /**
     * The 8 bit of mask forces whenMillis to null; the controller passes 12 when not connected and 4 to
     * keep the start time.
     */
    public NotificationContent(String primaryText, String secondaryText, Long whenMillis, int mask) {
        Intrinsics.checkNotNullParameter(primaryText, "primaryText");
        if ((mask & 8) != 0) {
            whenMillis = null;
        }
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.whenMillis = whenMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationContent)) {
            return false;
        }
        NotificationContent notificationContent = (NotificationContent) obj;
        return Intrinsics.areEqual(this.primaryText, notificationContent.primaryText) && Intrinsics.areEqual(this.secondaryText, notificationContent.secondaryText) && Intrinsics.areEqual(this.whenMillis, notificationContent.whenMillis);
    }

    public final int hashCode() {
        int hashCode = this.primaryText.hashCode() * 31;
        String secondary = this.secondaryText;
        // 961 is 31 squared: the null expanded-text slot adds zero, so the result is ((primary*31
        // + secondary)*31 + 0)*31 + when.
        return ((hashCode + (secondary == null ? 0 : secondary.hashCode())) * 961) + (this.whenMillis == null ? 0 : this.whenMillis.hashCode());
    }

    public final String toString() {
        return "NotificationContent(primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", expandedText=null, whenMillis=" + this.whenMillis + ")";
    }
}
