package app.account.click

import kotlinx.parcelize.Parcelize
import app.payment.webflow.CardStateBase

/**
 * The initial state of the view model: employee data not loaded...
 */
@Parcelize
object None : CardStateBase()
