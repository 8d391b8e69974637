package extensions

import androidx.fragment.app.Fragment
import app.concurrency.ErrorHandlingViewModel
import app.events3.SerializableUiState
import app.ui3.observeFragmentState as observeState
import com.md.mcdonalds.gomcdo.R
import paymentvalidation.SessionExpiredError

/**
 * The view model's states as PaymentValidationFragment observes them (app.ui3's observeFragmentState), handed to
 * its event handler. The built states (app.events3.UiState) are no events: nothing is handed on today; the events
 * reach the handler through the base (StatefulComposeFragment.render).
 */
fun Fragment.observeFragmentState(vm: ErrorHandlingViewModel, onState: (SerializableUiState) -> Unit) =
    observeState(this, vm) { state -> ((state as Any?) as? SerializableUiState)?.let(onState) }

/** The message of an ended session (inferred from its one caller, the validation's SessionExpiredError). */
fun messageResId(event: SessionExpiredError): Int = R.string.payment_session_expired
