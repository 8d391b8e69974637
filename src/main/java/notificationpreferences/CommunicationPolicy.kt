package notificationpreferences

/**
 * State of the notification preferences screen.
 */
sealed class CommunicationPolicy {
    /**
     * Whether a communication on [canal] may be sent.
     */
    open fun canSend(canal: NotificationChannelType): Boolean = false
}
