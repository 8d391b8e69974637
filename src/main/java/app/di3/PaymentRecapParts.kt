package app.di3

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.payment.selection.PaymentRecapNavigation
import app.payment.selection.navigateBack
import app.payment.ui2.PaymentViewModel
import app.phone.PhoneVerificationViewModel
import app.ui.components.BackTopBar
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow

/*
 * The payment recap screen's parts that PaymentRecapScreen (PaymentRecapScreenKt.kt) calls and no file holds,
 * written from those calls (inferred parts say so).
 */

/** The recap content's actions, bound once to the screen's view model (PaymentRecapBody remembers it). */
class PaymentRecapCallbacks(private val viewModel: PaymentViewModel) {
    /** Pay: the view model checks the order can be paid and sends the validation event. */
    fun onValidate() = viewModel.onValidate()

    /** The payment method row: the view model opens the method choice (job 44). */
    fun onChangePaymentMethod() = viewModel.onChangePaymentMethod()

    /** A guest's details row: the view model opens the guest details screen in its edit mode (job 42). */
    fun onUpdatePersonalInformation() = viewModel.onUpdatePersonalInformation()
}

/** The recap's top bar: its title and a back arrow (as app.di3.PaymentRecapComposable kind 0 draws it). */
@Composable
fun PaymentRecapTopBar(navigation: PaymentRecapNavigation) {
    BackTopBar(title = stringResource(R.string.payment_recap_title), onBack = { navigation.navigateBack() }, actions = {})
}

/** The screen's snackbar host; the events that show a message are not written yet (inferred: none is sent). */
@Composable
fun PaymentRecapSnackbarHost(events: Flow<Any>, snackbarHostState: SnackbarHostState) {
    SnackbarHost(snackbarHostState)
}

/**
 * The phone number check that a guest's order may ask for before paying. Inferred: the sheet opens on the phone
 * view model's events, which the recap does not send yet; it shows nothing until then.
 */
@Composable
fun PhoneVerificationSheet(phoneViewModel: PhoneVerificationViewModel, events: Flow<Any>) = Unit

/** The phone view model's events under the name the recap screen reads (the Java class's eventFlow). */
@Suppress("UNCHECKED_CAST")
val PhoneVerificationViewModel.events: Flow<Any> get() = eventFlow as Flow<Any>
