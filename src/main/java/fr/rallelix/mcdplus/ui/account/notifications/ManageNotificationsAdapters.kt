package fr.rallelix.mcdplus.ui.account.notifications

import app.events.UserEvent
import tracking.AnalyticsTracker
import user.AuthenticatedUser
import user.ConsentChannel

/**
 * Adapters: the names this screen's files call, for members the built classes hold under other names.
 */

/** The tracker's screen event (`viewModel.logger.log(ManageNotificationsViewed)`). */
internal fun AnalyticsTracker.log(screen: UserEvent) = trackScreen(screen)

/** The user's flag of [channel] (AuthenticatedUser.isChannelEnabled). */
internal fun AuthenticatedUser.hasConsent(channel: ConsentChannel) = isChannelEnabled(channel)
