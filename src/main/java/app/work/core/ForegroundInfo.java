/*
 * An immutable value that bundles a notification id, a Notification and a foreground service type,
 * with equality defined over all three.
 */
package app.work.core;

import android.app.Notification;

public final class ForegroundInfo {
   public final int notificationId;
   public final Notification notification;
   public final int foregroundServiceType;

   public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
      this.notificationId = notificationId;
      this.notification = notification;
      this.foregroundServiceType = foregroundServiceType;
   }

   @Override
   public final boolean equals(Object other) {
      // Needs an exact class match, so subclasses never compare equal.
      if (this == other) {
         return true;
      } else if (other != null && ForegroundInfo.class == other.getClass()) {
         ForegroundInfo info = (ForegroundInfo)other;
         // Compares the two ints first, so the Notification's equals runs only when both ints
         // match.
         if (this.notificationId != info.notificationId) {
            return false;
         } else if (this.foregroundServiceType != info.foregroundServiceType) {
            return false;
         } else {
            return this.notification.equals(info.notification);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the multiplier 31 in the order id, type, notification; for id 1
      // and type 0 that is (1*31+0)*31+h, or 961+h, where h is the notification hash.
      return (this.notificationId * 31 + this.foregroundServiceType) * 31 + this.notification.hashCode();
   }

   @Override
   public final String toString() {
      // The text lists the type before the notification, unlike the constructor's argument order.
      StringBuilder builder = new StringBuilder();
      builder.append("ForegroundInfo{mNotificationId=");
      builder.append(this.notificationId);
      builder.append(", mForegroundServiceType=");
      builder.append(this.foregroundServiceType);
      builder.append(", mNotification=");
      builder.append(this.notification);
      builder.append('}');
      return builder.toString();
   }
}
