// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryEligibilityScreenKt.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: RegisterEventsHandler (a registration's
// event handler that happens to share this file) needs app.booking.flow.BookingEventHandler and
// app.ui.components.AppSnackbarHost, which exist nowhere (its one caller, app.catalog.detail.DispatchingLambda, is left out); and EligibilityReason has no
// LAD_STOPPED (the enum's constants are the backend's, EligibilityReasonDto, which has none).
package app.ui3

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.booking.flow.BookingEventHandler
import app.events2.ObserveEvents
import app.ui.components.AppSnackbarHost
import kotlinx.coroutines.flow.Flow

@Composable
fun RegisterEventsHandler(events: Flow<*>) {
    // remember keeps one SnackbarHostState across recompositions, so the handler and the host
    // below share it.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val resetSuccess = string(R.string.register_confirm_password_reset)
    val resetError = string(R.string.register_confirm_password_reset_error)
    val emailSentSuccess = string(R.string.confirm_email_sent)
    val emailSentError = string(R.string.register_confirm_email_sent_error)
    val genericError = string(R.string.complete_error_generic_retry)
    // The strings are keys, so a change in any resolved text rebuilds the handler with the new
    // messages.
    val handler =
        remember(scope, resetSuccess, resetError, emailSentSuccess, emailSentError, genericError) {
            BookingEventHandler(
                uiScope = scope,
                resetPasswordSuccessMessage = resetSuccess,
                resetPasswordErrorMessage = resetError,
                accountConfirmationMailSuccessMessage = emailSentSuccess,
                accountConfirmationMailErrorMessage = emailSentError,
                snackbarHostState = snackbarHostState,
                genericErrorMessage = genericError,
            )
        }
    ObserveEvents(events, handler)
    AppSnackbarHost(hostState = snackbarHostState)
}

fun buildEligibilityMessage(
): AnnotatedString {
    val conditionText =
        when (state.effect.reasons.firstReason()) {
            EligibilityReason.LAD_STOPPED -> string(R.string.lad_stopped_message)
        }
}
