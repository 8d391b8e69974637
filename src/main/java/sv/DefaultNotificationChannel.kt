package sv

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The default channel, used by push and service notifications.
 */
object DefaultNotificationChannel : NotificationChannelType {
    const val ID = "default"

    val channel: NotificationChannelCompat =
        NotificationChannelCompat.Builder(ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName("Notifications")
            .build()
}
