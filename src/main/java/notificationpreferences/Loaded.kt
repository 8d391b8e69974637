/*
 * Screen state with the permission status, three channel toggles and an update flag; canSend
 * blocks every channel during an update, then decides by the channel's enum position.
 */
package notificationpreferences

import app.permission.datastore.BannerData

data class Loaded(
    val notificationPermissionStatus: BannerData,
    val isMarketingNotificationsActivated: Boolean,
    val isEmailCommunicationsActivated: Boolean,
    val isSmsCommunicationsActivated: Boolean,
    val isUpdateInProgress: Boolean,
) : CommunicationPolicy() {
    // The third channel is never allowed; the fourth needs the notification permission.
    override fun canSend(canal: NotificationChannelType): Boolean =
        when {
            isUpdateInProgress -> false
            else -> when (canal.ordinal) {
                // Matching on ordinal ties the result to NotificationChannelType's declaration
                // order, so reordering its constants changes which channel is refused.
                2 -> false
                3 -> notificationPermissionStatus == BannerData.GRANTED
                else -> true
            }
        }
}
