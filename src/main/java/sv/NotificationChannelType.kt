package sv

/**
 * The notification channels of the app; [all] lists every one that is created at start.
 */
sealed interface NotificationChannelType {
    companion object {
        val all: List<NotificationChannelType>
            get() = listOf(DefaultNotificationChannel)
    }
}
