package notificationpreferences

/**
 * The channels of the communication preferences screen, in the order Loaded.canSend reads by
 * ordinal: email and SMS can always be switched, the service notifications (index 2) follow the
 * system permission and are never switched here, the marketing notifications (index 3) only once
 * the notification permission is granted.
 */
enum class NotificationChannelType {
    EMAIL,
    SMS,
    SERVICE_NOTIFICATIONS,
    MARKETING_NOTIFICATIONS,
}
