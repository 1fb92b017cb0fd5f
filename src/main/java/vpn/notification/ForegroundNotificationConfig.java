/*
 * Holds the settings for the foreground notification: a channel description, a category that the
 * constructor always sets to "service", and an optional foreground behavior value. equals and
 * hashCode read only these three fields, while priority 2 and the four true flags are constants
 * written into hashCode and toString.
 */
package vpn.notification;

import kotlin.jvm.internal.Intrinsics;

import model.ModelHelper;

public final class ForegroundNotificationConfig {
    public final NotificationChannelConfig channel;
    public final String category;
    /**
     * May be null; the controller copies it into the builder's deferral behavior only when it is
     * set.
     */
    public final Integer foregroundBehavior;

    public ForegroundNotificationConfig(NotificationChannelConfig channel, Integer foregroundBehavior) {
        this.channel = channel;
        this.category = "service";
        this.foregroundBehavior = foregroundBehavior;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ForegroundNotificationConfig)) return false;
        ForegroundNotificationConfig foregroundNotificationConfig = (ForegroundNotificationConfig) obj;
        // channel must be non-null, since equals and hashCode call methods on it;
        // foregroundBehavior is compared null-safely.
        return this.channel.equals(foregroundNotificationConfig.channel) && this.category.equals(foregroundNotificationConfig.category) && Intrinsics.areEqual(this.foregroundBehavior, foregroundNotificationConfig.foregroundBehavior);
    }

    public final int hashCode() {
        int hashCode = this.channel.hashCode();
        // Besides channel and category, only foregroundBehavior is read from the instance, so the
        // constants mixed in here and below give equal hashes to equal configs.
        int partial = ModelHelper.combineString(ModelHelper.combineInt(2, hashCode * 31, 31), this.category, 31);
        Integer behavior = this.foregroundBehavior;
        return Boolean.hashCode(true) + ModelHelper.combineBoolean(ModelHelper.combineBoolean(ModelHelper.combineBoolean((partial + (behavior == null ? 0 : behavior.hashCode())) * 31, 31, true), 31, true), 31, true);
    }

    public final String toString() {
        return "ForegroundNotificationConfig(channel=" + this.channel + ", priority=2, category=" + this.category + ", foregroundBehavior=" + this.foregroundBehavior + ", showWhen=true, ongoing=true, onlyAlertOnce=true, usesChronometer=true)";
    }
}
