package dialogs

import alert.AlertData
import androidx.fragment.app.Fragment
import app.dialog2.showEventMessage as showAlertData

/** The alert of an event as PaymentValidationFragment calls it (app.dialog2's extension). */
fun showEventMessage(fragment: Fragment, alert: AlertData) = fragment.showAlertData(alert)
