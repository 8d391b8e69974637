package fr.rallelix.mcdplus.ui.payment.card.edit

import app.events.UserEvent
import app.register.StatefulComposeFragment
import tracking.AnalyticsTracker

// Adapters: the members EditPaymentCardFragment calls under names the built classes give otherwise.

/** The screen's state, which the base collects in its Content. */
internal val StatefulComposeFragment.stateValue get() = state

/** A screen view, sent under the name the fragment calls ([AnalyticsTracker.trackScreen]). */
internal fun AnalyticsTracker.send(screen: UserEvent) = trackScreen(screen)
