package notificationsettings

import app.notifications2.ManageNotificationsObserver
import app.notifications2.NotificationSwitchHandler
import fr.rallelix.mcdplus.ui.account.notifications.ManageNotificationsFragment

/**
 * The older notifications screen's state and event handling, which exist nowhere under these names: the fragment
 * hands its view model's states to [render] and its events to [emit]; both are the R8-merged observer
 * ManageNotificationsObserver (kind 0 takes the states, any other kind the events).
 */
fun ManageNotificationsFragment.render(state: Any?) = ManageNotificationsObserver(this, 0).invoke(state)

fun ManageNotificationsFragment.emit(event: Any?) = ManageNotificationsObserver(this, 1).invoke(event)

/** The item view's name for what its switch reports to (it hands it on to NotificationSwitchListener as is). */
typealias NotificationFlagCallback = NotificationSwitchHandler
