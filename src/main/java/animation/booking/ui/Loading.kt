/*
 * Parcelable singleton state with no data, which ScreenContent never draws.
 */
package animation.booking.ui

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
object Loading : CardStateBase()
