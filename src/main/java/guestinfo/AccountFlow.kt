/*
 * Draws the guest personal-information form from the view model's uiState and turns the view
 * model's one-off events into navigation or snackbar messages. Each edit writes straight into the
 * view model's _form flow, so uiState emits again and the fields redraw from it; the screen keeps
 * no text state of its own. Sending sets the submitting flag, then launches account creation in
 * the view model's scope, so the progress indicator replaces the button while the request runs.
 * Event collection lives only as long as the screen stays in composition.
 */
package guestinfo

import alert.RefreshSignal
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.di6.NavigateGuestPhoneNumberVerification
import app.placeholder.toNavDirection
import app.restaurant.GuestAccountRequest
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.order.guest.phonenumberverification.GuestPhoneNumberVerificationMode
import guest.personalinformation.viewmodel.ActionInfo
import guest.personalinformation.viewmodel.AnimationBookingDetailsFactory
import guest.personalinformation.viewmodel.AnimationBookingDetailsViewModel
import guest.personalinformation.viewmodel.AuthRepository
import guest.personalinformation.viewmodel.Decision
import guest.personalinformation.viewmodel.GuestPersonalInformationViewModel
import guest.personalinformation.viewmodel.PendingActivationEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The guest's personal-information step of an order (GuestPersonalInformationFragment's screen),
 * over GuestPersonalInformationViewModel: the form (first name, email, the phone where
 * the state shows it, the required-age and marketing boxes), the step, and the send button.
 * [goBack] is the top bar's back; [onDone] follows the directions of the step the view model names
 * once the details are saved; [onProblem] leaves the screen when no step follows.
 * [onLinkError] takes directions for a link of the form; no event of the view model leads there.
 * Written in its plainest working form: the screen exists nowhere (the pieces around it,
 * app.ui2.RegistrationScreens.RegistrationForm and the restart lambdas that draw it, show no
 * assembly). Inferred: which event leads where (comments below), and that sending sets the
 * view model's submitting flag and creates the account with the form's values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountFlow(
    goBack: () -> Unit,
    onDone: (NavDirections) -> Unit,
    onProblem: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onLinkError: (NavDirections) -> Unit,
    viewModel: GuestPersonalInformationViewModel = koinViewModel(),
) {
    // collectAsState recomposes on every new uiState value; every field below reads from it, so a
    // typed character shows only after it has gone through _form and back out of uiState.
    val state by viewModel.uiState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions; a fresh one each time would lose
    // the message being shown.
    val snackbar = remember { SnackbarHostState() }
    // The context is taken here because stringResource can only be called from composable code,
    // not from inside the collecting coroutine below.
    val context = LocalContext.current

    // Keyed on the view model, so collection starts once and restarts only if a different view
    // model instance is passed.
    LaunchedEffect(viewModel) {
        // Events are handled one at a time: showSnackbar suspends until its message is dismissed,
        // so an event arriving meanwhile waits behind it.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                // Saved: on to the next step of the order.
                is Decision -> onDone(event.step.toNavDirection())
                // Saved with a changed phone number: it is verified first.
                is AuthRepository -> onDone(
                    NavigateGuestPhoneNumberVerification(
                        phoneNumber = event.phoneNumber,
                        mode = GuestPhoneNumberVerificationMode.EDIT,
                    )
                )
                // No step follows, so the screen is left through onProblem rather than onDone.
                AnimationBookingDetailsFactory -> onProblem()
                // A failed creation keeps the guest on the form with the reason.
                ActionInfo -> snackbar.showSnackbar(context.getString(R.string.register_error_already_existing))
                PendingActivationEvent -> snackbar.showSnackbar(context.getString(R.string.register_error_pending))
                AnimationBookingDetailsViewModel ->
                    snackbar.showSnackbar(context.getString(R.string.customer_first_name_contains_prohibited_word))
                // Any other failure gets the generic retry message.
                RefreshSignal -> snackbar.showSnackbar(context.getString(R.string.error_generic_retry))
            }
        }
    }

    // The Scaffold's content padding keeps the form clear of the top bar and is applied to the
    // column below.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.guest_personal_information_title)) },
                navigationIcon = {
                    IconButton(onClick = goBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        val form = state.form
        // Modifier order matters: the Scaffold padding sits outside the scroll, while the 16.dp
        // padding comes after verticalScroll and so moves with the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            // Shown only when the state holds a step, as position over count; for example position
            // 2 of count 4 reads "2/4".
            state.step?.let { Text("${it.position}/${it.count}") }
            // update copies the whole form with only the first name replaced, so the other fields
            // keep their values.
            OutlinedTextField(
                value = form.firstName,
                onValueChange = { value -> viewModel._form.update { it.copy(firstName = value) } },
                label = { Text(stringResource(R.string.label_firstname)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // isError only colours the field; the keyboard type is a hint and does not restrict
            // what can be typed.
            OutlinedTextField(
                value = form.email,
                onValueChange = { value -> viewModel._form.update { it.copy(email = value) } },
                label = { Text(stringResource(R.string.guest_personal_information_field_email)) },
                isError = state.fieldsErrors.isEmailInError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // When the field is hidden, the form's phone number is left as it is; for a new form
            // it stays empty, and sending then passes null.
            if (state.showPhoneField) {
                // Non-digits are dropped and the result is capped at 10 characters; for example
                // pasting "06 12-34 56 78 9" keeps 11 digits and stores "0612345678".
                OutlinedTextField(
                    value = form.phoneNumber,
                    onValueChange = { value ->
                        viewModel._form.update { it.copy(phoneNumber = value.filter(Char::isDigit).take(10)) }
                    },
                    label = { Text(stringResource(R.string.guest_personal_information_field_phone_number)) },
                    isError = state.fieldsErrors.isPhoneNumberInError,
                    supportingText = if (state.fieldsErrors.isPhoneNumberInError) {
                        { Text(stringResource(R.string.register_invalid_phone_format)) }
                    } else null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Ticking writes hasRequiredAge into the form; the box is drawn from the form, so
                // it changes only once _form has changed.
                Checkbox(
                    checked = form.hasRequiredAge,
                    onCheckedChange = { checked -> viewModel._form.update { it.copy(hasRequiredAge = checked) } },
                )
                Text(stringResource(R.string.guest_personal_information_field_has_required_age))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The marketing box's value is what the request sends as marketing.
                Checkbox(
                    checked = form.marketingOptIn,
                    onCheckedChange = { checked -> viewModel._form.update { it.copy(marketingOptIn = checked) } },
                )
                Text(stringResource(R.string.marketing_operations_consent_management))
            }
            // While the flag is set, the button is not drawn, so it cannot be pressed a second
            // time.
            if (state.isSubmitting) {
                CircularProgressIndicator()
            } else {
                // The flag is set before the launch, so the next recomposition already shows the
                // indicator even if the request has not started yet.
                Button(
                    onClick = {
                        viewModel._isSubmitting.value = true
                        viewModel.viewModelScope.launch {
                            // The request is built from the form captured in this composition; an
                            // empty phone number becomes null.
                            viewModel.createGuestAccount(
                                GuestAccountRequest(
                                    firstName = form.firstName,
                                    email = form.email,
                                    phone = form.phoneNumber.ifEmpty { null },
                                    marketing = form.marketingOptIn,
                                )
                            )
                        }
                    },
                    enabled = state.canSubmit,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Whether the button can be pressed comes only from state.canSubmit, set
                    // through the view model's uiState; the screen applies no check of its own.
                    Text(stringResource(R.string.all_continue))
                }
            }
        }
    }
}
