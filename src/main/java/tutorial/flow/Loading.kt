package tutorial.flow

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

/**
 * The pods are being loaded.
 */
@Parcelize
data object Loading : CardStateBase()
