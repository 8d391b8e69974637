package app.notifications2

import com.md.mcdonalds.gomcdo.R

/**
 * The communication channels of the older "Manage notifications" screen (ManageNotificationsFragment). Exists nowhere;
 * written from its callers: the item view shows [descriptionResId] and binds the switch of SMS and EMAIL to the user's
 * flags, the update (app.webbridge.SessionLambda) turns SMS and EMAIL into the profile's two communication flags, and
 * the screen's observer names the two rows MANAGE_NOTIFICATION_SMS_ITEM and MANAGE_NOTIFICATION_EMAIL_ITEM (the same
 * two channels under their row names: inferred, since the item view enables only SMS and EMAIL).
 */
enum class SessionMode(val descriptionResId: Int) {
    SMS(R.string.manage_notifications_sms_description),
    EMAIL(R.string.manage_notifications_email_description);

    companion object {
        @JvmField
        val MANAGE_NOTIFICATION_SMS_ITEM = SMS

        @JvmField
        val MANAGE_NOTIFICATION_EMAIL_ITEM = EMAIL
    }
}
