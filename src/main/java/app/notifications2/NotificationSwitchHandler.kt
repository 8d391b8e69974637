package app.notifications2

import fr.rallelix.mcdplus.ui.account.notifications.ManageNotificationsFragment

/**
 * What a notifications switch reports to (ManageNotificationsObserver creates one a row: kind 0 for SMS, 1 for the
 * e-mail; NotificationSwitchListener reads [fragment] and [kind]). Exists nowhere; written from those callers.
 */
class NotificationSwitchHandler(val fragment: ManageNotificationsFragment, val kind: Int)
