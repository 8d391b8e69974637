// Stand-in for the Airship SDK's incoming-push job (com.urbanairship.android:urbanairship-core), which no registry
// here serves, under the shrunk name the app's FCM service runs it by. The SDK must be flying (a push that comes
// before take-off is dropped); the push is recorded as received and, when it carries an alert, shown as a
// notification on its channel (the SDK's default channel when it names none) that opens the app.
package pushtask;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import pushprocessing.IncomingPushBuilder;

public final class IncomingPushTask implements Runnable {
    public static final String DEFAULT_CHANNEL = "com.urbanairship.default";

    private final IncomingPushBuilder builder;

    public IncomingPushTask(IncomingPushBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        PushMessage message = builder.message;
        if (!UAirship.v) {
            UALog.e("Unable to process push, Airship is not flying: " + message);
            return;
        }
        UAirship.onPushReceived(message);
        if (!message.isDisplayable()) {
            UALog.d("Push has no alert, not shown: " + message);
            return;
        }
        Context context = builder.context;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        String channel = message.getNotificationChannel();
        if (channel == null || manager.getNotificationChannelCompat(channel) == null) {
            channel = DEFAULT_CHANNEL;
            manager.createNotificationChannel(
                new NotificationChannelCompat.Builder(DEFAULT_CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName("Notifications")
                    .build());
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channel)
            .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
            .setContentTitle(message.getTitle())
            .setContentText(message.getAlert())
            .setAutoCancel(true);
        if (launch != null) {
            notification.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        String sendId = message.getSendId();
        int id = sendId != null ? sendId.hashCode() : message.getData().hashCode();
        try {
            manager.notify(id, notification.build());
        } catch (SecurityException e) {
            UALog.e(e, "Notification permission not granted, push not shown");
        }
    }
}
