package fr.rallelix.mcdplus.ui.payment.completeinformation

import androidx.compose.runtime.State
import app.analytics.VerifyCvvRoute
import app.events3.UiState
import app.register.StatefulComposeFragment
import dallebex.DalleBexProvider2
import tracking.AnalyticsTracker

// The names PaymentCompleteInformationFragment (the CVV screen, job 45) calls its base and its view model's
// sources by.

/** The screen's state, as the base collects it. */
val StatefulComposeFragment.stateValue: State<UiState> get() = state

/** The order's shipping mode as the funnel's screens report it (the analytics value DalleBexProvider2 gives). */
fun DalleBexProvider2.currentShippingMode(): String? = getValue()

/**
 * The CVV screen's funnel route. Not tracked: none of the tracking front's kinds (UserEvent screens, user actions,
 * user properties) is an app.analytics route, and no tracker in the build takes one.
 */
internal fun AnalyticsTracker.send(route: VerifyCvvRoute) = Unit
