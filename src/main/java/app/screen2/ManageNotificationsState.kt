/*
 * Singleton screen state that ScreenStateDispatcher sends for NotificationSettingsScreen; it
 * equals only itself, through a type check, and returns a fixed hash code.
 */
package app.screen2

object ManageNotificationsState  : ScreenCategoryEvent("Gestion des notifications", 0) {
    override fun equals(other: Any?): Boolean {
        return (other is ManageNotificationsState)
    }

    override fun hashCode(): Int {
        return 887774879
    }

    override fun toString(): String {
        return "ManageNotifications"
    }
}
