/*
 * Builds the card registration screen: registrationScreen sets up data-policy event handling for
 * target, then a Scaffold with a top bar, a snackbar host and, only for a CardRegistrationState,
 * the form using the view model as listener. dataPolicyLink turns SendMail events into a mail to
 * the data-policy address, with the web page as fallback, and turns Open events into viewing that
 * page.
 */
package ui.payment.card

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.events.HandleEvents
import app.payment.card.CardRegistrationState
import app.payment.card.DataPolicyEvent
import app.payment.card.PaymentCardRegistrationViewModel
import app.events3.SerializableUiState
import app.events3.UiState
import app.ui.components.ColoredTopBar
import app.ui.components.DeliveryCguHost
import app.ui.components.DeliveryCguParams
import com.md.mcdonalds.gomcdo.R
import dj0.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.layout.A
import ui.layout.n

@Composable
private fun dataPolicyLink(
    target: a1_2,
) {
    val dataPolicyUrl = stringResource(R.string.data_policy_url)
    val dataPolicyEmail = stringResource(R.string.data_policy_email_address)
    // remember keeps one DeliveryCguParams across recompositions, so the host and the mail
    // coroutine's completion handler work on the same instance.
    val linkState = remember {
        mutableStateOf(DeliveryCguParams())
    }
    val ctx = LocalContext.current

    DeliveryCguHost(linkState.value)

    // Keyed on the context and both strings, so the handler is rebuilt whenever one of them
    // changes instead of holding old values.
    val onEvent = remember<(SerializableUiState, CoroutineScope) -> Unit>(ctx, dataPolicyEmail, dataPolicyUrl) {
        { event, coroutineScope ->
            when (event) {
                is DataPolicyEvent.SendMail -> coroutineScope.launch {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$dataPolicyEmail"))
                    // ACTION_SENDTO with a mailto URI is only handled by mail apps; when none is
                    // installed, the ActivityNotFoundException leads to the web page instead, and
                    // in every case the completion handler dismisses linkState.
                    try {
                        ctx.startActivity(intent)
                    } catch (error: ActivityNotFoundException) {
                        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataPolicyUrl)))
                    }
                }.invokeOnCompletion { linkState.value.dismiss() }
                is DataPolicyEvent.Open ->
                    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataPolicyUrl)))
                else -> Unit
            }
        }
    }
    HandleEvents(target, onEvent = onEvent)
}

@Composable
fun registrationScreen(
    state: UiState,
    target: a1_2,
    paymentCardRegistrationViewModel: PaymentCardRegistrationViewModel,
    onBack: () -> Unit,
) {
    // Called outside the Scaffold and regardless of state, so data-policy events are handled even
    // when the form is not shown.
    dataPolicyLink(target = target)

    Scaffold(
        modifier = Modifier.A().n().fillMaxSize(),
        topBar = { cardPaymentButton(onBack = onBack) },
        snackbarHost = { RegistrationSnackbarHost(target) },
    ) { paddingValues ->
        if (state is CardRegistrationState) {
            renderForm(
                state = state,
                listener = paymentCardRegistrationViewModel,
                modifier = Modifier.padding(paddingValues),
                getFormState = paymentCardRegistrationViewModel::getFormState,
            )
        }
    }
}

@Composable
fun cardPaymentButton(onBack: () -> Unit) {
    ColoredTopBar(
        title = stringResource(id = R.string.payment_method_card_cb),
        backClick = onBack,
    )
}
