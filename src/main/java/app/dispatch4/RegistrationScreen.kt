/*
 * RegistrationRoute gets a RegisterViewModel from Koin, built with the incoming registrationData.
 * It reads the view model's uiState as lifecycle-aware state and remembers its events flow, then
 * hands that one flow to two children: RegistrationContent turns navigation events into the
 * caller's callbacks, and CheckoutContent renders the state. Before that, it pushes the view
 * model's starting restaurant to the caller once and attaches a lifecycle callback.
 */
package app.dispatch4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.OnLifecycleEvent
import effects.RememberEventState
import effects.rememberFlowInScope
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.Flow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import register.RegisterRegistrationEvents
import app.ui.navigation.RegisterViewModel
import signup.RegistrationData
import app.ui2.CheckoutContent

@Composable
fun RegistrationRoute(
    registrationData: RegistrationData,
    setRestaurant: (Restaurant) -> Unit,
    navigateBack: () -> Unit,
    onFavoriteRestaurantSelection: () -> Unit,
    navigateToVerifyPhoneNumber : () -> Unit,
    navigateToRegistrationConfirmation : (RegistrationData ?) -> Unit
) {
    // Koin uses these parameters only when it first creates the view model; later recompositions
    // get the stored instance.
    val viewModel = koinViewModel<RegisterViewModel>(
        parameters = { parametersOf(registrationData) }
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val events = viewModel.events.rememberFlowInScope()

    // The Unit key makes this run once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        setRestaurant(viewModel.startWith)
    }

    // remember(viewModel) keeps one callback instance across recompositions, and kind 0 selects
    // the lifecycle branch.
    OnLifecycleEvent(
        LocalLifecycleOwner.current,
        remember(viewModel) { RestaurantCallback(viewModel, 0) }
    )

    RegistrationContent(
        events = events,
        navigateToVerifyPhoneNumber = navigateToVerifyPhoneNumber,
        navigateToRegistrationConfirmation = navigateToRegistrationConfirmation
    )

    CheckoutContent(
        state = uiState,
        events = events,
        navigateBack = navigateBack,
        onNavigateToRestaurantSearch = viewModel::send,
        onFavoriteRestaurantSelection = { onFavoriteRestaurantSelection() },
    )
}

@Composable
private fun RegistrationContent(
    events: Flow<Any>,
    navigateToVerifyPhoneNumber: () -> Unit,
    navigateToRegistrationConfirmation: (RegistrationData?) -> Unit
) {
    // This draws nothing and only reacts to events; event types not matched below are ignored.
    events.RememberEventState {
        when (it) {
            is RegisterRegistrationEvents.NavigateToVerifyPhoneNumber -> navigateToVerifyPhoneNumber()
            is RegisterRegistrationEvents.NavigateToVerifyEmail -> {
                navigateToRegistrationConfirmation(it.data)
            }
            else -> {}
        }
    }
}
