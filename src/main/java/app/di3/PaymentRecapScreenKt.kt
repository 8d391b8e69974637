/*
 * Builds the payment recap screen in Compose. PaymentRecapScreen gets the payment and phone
 * verification view models from Koin, merges their event flows into one, and passes that flow, the
 * collected state and the navigation callbacks to the smaller composables below.
 * PaymentRecapContent turns each event into a call on PaymentRecapNavigation, PaymentRecapEffects
 * starts the init and resume work, and PaymentRecapBody picks loading, loaded or error content
 * from the current state. The same merged flow also reaches the snackbar host and the phone
 * verification sheet.
 */
@file:JvmName("PaymentRecapScreenKt")

package app.di3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import app.events2.RememberEventState
import app.events2.rememberFlowInScope
import app.payment.recap.PaymentRecapLoadedContent
import app.payment.selection.LoadingState
import app.payment.selection.PaymentRecapEvent
import app.payment.selection.PaymentRecapNavigation
import app.payment.selection.navigateToValidation
import app.payment.selection.navigateToGuestPersonalInformation
import app.payment.selection.navigateToGuestVehicleUpdate
import app.payment.selection.navigateToVehicleAdding
import app.payment.selection.navigateToLegalMentions
import app.payment.selection.navigateToAncvPayment
import app.payment.selection.navigateToPaymentUpdate
import app.payment.selection.navigateToCompletePaymentInformation
import app.payment.selection.NavigateToCVVRequest
import app.payment.selection.PaymentSelectionError
import app.payment.selection.PaymentSelectionLoaded
import app.payment.selection.PaymentViewState
import app.payment.ui2.PaymentViewModel
import app.phone.PhoneVerificationViewModel
import app.ui.error.ErrorContent
import app.ui.components.LoadingContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import org.koin.compose.viewmodel.koinViewModel

/**
 * Routes the one-shot events of the payment recap screen to the matching navigation callbacks.
 */
@Composable
fun PaymentRecapContent(
  events: Flow<Any>,
  onValidate: () -> Unit,
  onPaymentSelected: (PaymentInstrument) -> Unit,
  onGuestPersonalInformation: () -> Unit,
  onGuestVehicleUpdate: () -> Unit,
  onVehicleAdding: () -> Unit,
  onLegalMentions: () -> Unit,
  onAncvPayment: () -> Unit,
  onPaymentUpdate: (PaymentInstrument?, Boolean) -> Unit
  // Job 45: the CVV of a saved card (app.ui.input.SwitchLambda kind 12, the compiled form of this callback).
  , onCvvRequest: (Boolean) -> Unit = {}
) {
  // Events of any type not listed fall to else and are ignored here. NavigateToCVVRequest is
  // matched as a top-level type, not as one nested in PaymentRecapEvent.
  RememberEventState(events) { event ->
    when (event) {
      is PaymentRecapEvent.NavigateToValidation -> onValidate()
      is PaymentRecapEvent.PaymentSelected -> onPaymentSelected(event.instrument)
      is PaymentRecapEvent.NavigateToLegalMentions -> onLegalMentions()
      is PaymentRecapEvent.NavigateToPaymentUpdate -> onPaymentUpdate(event.instrument, event.isDefault)
      is PaymentRecapEvent.NavigateToAncvPayment -> onAncvPayment()
      is PaymentRecapEvent.NavigateToGuestPersonalInformation -> onGuestPersonalInformation()
      is PaymentRecapEvent.NavigateToGuestVehicleUpdate -> onGuestVehicleUpdate()
      is PaymentRecapEvent.NavigateToVehicleAdding -> onVehicleAdding()
      is NavigateToCVVRequest -> onCvvRequest(event.forSupplementaryInstrument)
      else -> Unit
    }
  }
}

@Composable
fun PaymentRecapEffects(
  state: PaymentViewState,
  onInit: () -> Unit,
  onResume: () -> Unit
) {
  // Restarted whenever the state changes
  LaunchedEffect(state) {
    // The key is compared by equality. Going Loading, then Loaded, then Loading again calls onInit
    // twice, while a recomposition with an equal loading state does not call it again.
    if (state is LoadingState) {
      onInit()
    }
  }
  // Runs once when entering the composition
  LaunchedEffect(Unit) {
    onResume()
  }
}

@Composable
fun PaymentRecapBody(
  state: PaymentViewState,
  viewModel: PaymentViewModel,
  snackbarHostState: SnackbarHostState,
  modifier: Modifier
) {
  // This is built once per composition with no key, so the callbacks stay bound to the view model
  // passed on the first composition.
  val callbacks = remember { PaymentRecapCallbacks(viewModel) }
  when (state) {
    is LoadingState -> LoadingContent()
    is PaymentSelectionLoaded -> PaymentRecapLoadedContent(state, modifier, callbacks)
    is PaymentSelectionError -> ErrorContent(snackbarHostState)
  }
}

@Composable
fun PaymentRecapScreen(
  paymentRecapNavigation: PaymentRecapNavigation
) {
  val viewModel: PaymentViewModel = koinViewModel()
  val phoneViewModel: PhoneVerificationViewModel = koinViewModel()
  // Collection pauses while the lifecycle is below STARTED. The effects and the body both read
  // state.value, so they see the same value.
  val state = viewModel.state.collectAsStateWithLifecycle()
  // Events of both view models are handled through a single flow
  val events = rememberFlowInScope(merge(viewModel.events, phoneViewModel.events))
  val snackbarHostState = remember { SnackbarHostState() }
  PaymentRecapEffects(state.value, viewModel::init, viewModel::onResume)
  // The arguments are positional and must keep the parameter order of PaymentRecapContent. Payment
  // selection goes through the view model together with the navigation object, and the CVV request
  // goes to navigateToCompletePaymentInformation.
  PaymentRecapContent(
    events,
    paymentRecapNavigation::navigateToValidation,
    { instrument -> viewModel.onPaymentSelected(instrument, paymentRecapNavigation) },
    paymentRecapNavigation::navigateToGuestPersonalInformation,
    paymentRecapNavigation::navigateToGuestVehicleUpdate,
    paymentRecapNavigation::navigateToVehicleAdding,
    paymentRecapNavigation::navigateToLegalMentions,
    paymentRecapNavigation::navigateToAncvPayment,
    paymentRecapNavigation::navigateToPaymentUpdate
    , paymentRecapNavigation::navigateToCompletePaymentInformation
  )
  // The Scaffold's inner padding is passed to the body so that the content is laid out clear of
  // the top bar.
  Scaffold(
    modifier = Modifier.navigationBarsPadding().fillMaxSize(),
    topBar = { PaymentRecapTopBar(paymentRecapNavigation) },
    snackbarHost = { PaymentRecapSnackbarHost(events, snackbarHostState) }
  ) { padding ->
    PaymentRecapBody(state.value, viewModel, snackbarHostState, Modifier.padding(padding))
    // The sheet gets the phone view model and the shared event flow, not the payment view model.
    PhoneVerificationSheet(phoneViewModel, events)
  }
}
