/*
 * Hosts the registration flow: it reads the view model's state with lifecycle awareness, turns its
 * render events into a remembered flow, and on first composition runs block 0, which tracks a
 * CardRegistrationRefresh. Events go to the caller's callbacks or to a generic error sheet, while
 * the same flow also reaches the content for its bottom sheets. The web view's injection
 * continuation asks the view model to refresh its payment data.
 */
package zenvarel.registration.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.InjectionStatusContinuation
import app.ui.components.DeliveryCguParams
import components.showGenericError
import payment.cardregistration.BaseScreen
import payment.cardregistration.CardRegistrationViewModel
import payment.cardregistration.CardUnavailableInRestaurant
import payment.cardregistration.InsufficientBalance
import eventflow.RememberEventState
import eventflow.rememberEventFlow
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.coroutines.flow.Flow

// Zenvarel card registration
@Composable
fun registrationRoute(
  zenvarelCardRegistrationViewModel: CardRegistrationViewModel,
  navigateBack: () -> Unit,
  onSuccess: (ScreenData) -> Unit,
  onUnavailableZenvarelCard: (PaymentType.DorneVex.Zenvarel) -> Unit,
  onInsufficientBalance: (cardType: PaymentType.DorneVex.Zenvarel, balance: Double, minAmount: Double) -> Unit,
) {
  val state by zenvarelCardRegistrationViewModel.state.collectAsStateWithLifecycle()
  val events = rememberEventFlow(zenvarelCardRegistrationViewModel.renderEvents)
  // Keyed on Unit, the effect runs once when the route enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    runCoroutineBlock(0, zenvarelCardRegistrationViewModel)
  }

  registrationEvents(events, onSuccess, onUnavailableZenvarelCard, onInsufficientBalance)

  registrationContent(
    state = state,
    events = events,
    injection = InjectionStatusContinuation { zenvarelCardRegistrationViewModel.refreshPaymentData() },
    navigateBack = navigateBack,
  )
}

@Composable
private fun registrationEvents(
  events: Flow<Lce>,
  onSuccess: (ScreenData) -> Unit,
  onUnavailableZenvarelCard: (PaymentType.DorneVex.Zenvarel) -> Unit,
  onInsufficientBalance: (cardType: PaymentType.DorneVex.Zenvarel, balance: Double, minAmount: Double) -> Unit,
) {
  val genericError = remember { mutableStateOf(DeliveryCguParams()) }
  showGenericError(genericError = genericError.value)

  // Canceled events are treated as success and forward their data to onSuccess.
  RememberEventState(events) { lce ->
    when (lce) {
      is Lce.Canceled -> onSuccess(lce.data)

      is Lce.Failure -> {
        // Unchecked cast: a failure whose error is not a BaseScreen throws ClassCastException.
        when (val error = lce.error as BaseScreen) {
          is CardUnavailableInRestaurant -> {
            onUnavailableZenvarelCard(error.type)
          }

          is InsufficientBalance -> {
            onInsufficientBalance(error.type, error.balance, error.minAmount)
          }

          else -> {
            // Any other failure replaces the remembered params, so showGenericError shows with
            // this failure's onDone.
            genericError.value = DeliveryCguParams(onDone = lce.onDone)
          }
        }
      }
    }
  }
}
