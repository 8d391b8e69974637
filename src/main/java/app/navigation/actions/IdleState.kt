package app.navigation.actions

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

/** The table-scanning screen's state while it waits for a scanned table number. */
@Parcelize
data object IdleState : CardStateBase()
