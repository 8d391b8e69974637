package notification

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import app.compat.DeviceCompat

/**
 * The channel of the location service's foreground notification (MarketingNotificationsService
 * posts to [ID]); it is created when this object is first used, so touching it before posting is
 * enough. Low importance: the notification stays silent.
 */
object MarketingServiceChannel {
    const val ID = "MCDO_CHANNEL_MARKETING_SERVICE"

    init {
        NotificationManagerCompat.from(DeviceCompat.requireAppContext()).createNotificationChannel(
            NotificationChannelCompat.Builder(ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName("Nearby restaurant offers")
                .build()
        )
    }
}
