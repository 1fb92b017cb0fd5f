// Stands for androidx.core.app.NotificationCompat: Builder keeps the fields the controller sets and hands them to the real builder.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {

    public static class Builder extends androidx.core.app.NotificationCompat.Builder {
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public CharSequence mSubText;
        public PendingIntent mContentIntent;
        public int mPriority;
        public String mCategory;
        public boolean mShowWhen = true;
        public boolean mUseChronometer;
        // kept only: the androidx.core version here has no foreground-service behaviour setter
        public int mFgsDeferBehavior;
        public final Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            super(context, channelId);
        }

        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            return androidx.core.app.NotificationCompat.Builder.limitCharSequenceLength(cs);
        }

        public void setFlag(int mask, boolean value) {
            if (value) {
                mNotification.flags |= mask;
            } else {
                mNotification.flags &= ~mask;
            }
        }

        @Override
        public Notification build() {
            setContentTitle(mContentTitle);
            setContentText(mContentText);
            setSubText(mSubText);
            setSmallIcon(mNotification.icon);
            setWhen(mNotification.when);
            setContentIntent(mContentIntent);
            setPriority(mPriority);
            setCategory(mCategory);
            setShowWhen(mShowWhen);
            setUsesChronometer(mUseChronometer);
            // Only the ongoing and only-alert-once flags reach the built notification; other masks
            // given to setFlag are dropped, where androidx keeps every flag it sets.
            setOngoing((mNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            setOnlyAlertOnce((mNotification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
            return super.build();
        }
    }
}
