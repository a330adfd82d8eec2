/*
 * Value object pairing a notification id and foreground service type with a Notification. Equality
 * and hashing cover all three fields. The notification must be non-null, because equals and
 * hashCode call methods on it.
 */
package com.motorola.motoaccount;

import android.app.Notification;

public final class ForegroundInfo {

    public final int mNotificationId;

    public final Notification mNotification;

    public final int mForegroundServiceType;

    public ForegroundInfo(int i, Notification notification, int i2) {
        this.mNotificationId = i;
        this.mNotification = notification;
        this.mForegroundServiceType = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, and the two ints are compared first as a cheap check
        // before the notification.
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.mNotificationId != foregroundInfo.mNotificationId || this.mForegroundServiceType != foregroundInfo.mForegroundServiceType) {
            return false;
        }
        return this.mNotification.equals(foregroundInfo.mNotification);
    }

    @Override
    public final int hashCode() {
        // Folds the two ints, then adds the notification's hash. E.g. id 1, type 2: ((1*31)+2)*31
        // = 1023, plus that hash.
        return this.mNotification.hashCode() + (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31);
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + "}";
    }
}
