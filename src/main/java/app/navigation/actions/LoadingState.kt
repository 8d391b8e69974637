package app.navigation.actions

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

/** The table-scanning screen's state while a scanned table number is being handled (the QR icon shows loading). */
@Parcelize
data object LoadingState : CardStateBase()
