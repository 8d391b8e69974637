package tutorial.flow

import app.payment.webflow.CardState
import kotlinx.parcelize.Parcelize

/**
 * The pods are being loaded.
 */
@Parcelize
data object Loading : CardState()
