/*
 * Builds the Compose screen for picking a DalleBex for a restaurant. DalleBexScreen gets a
 * DalleBexViewModel from Koin, observes its state and event flow, and hands both to
 * DalleBexContent. DalleBexContent turns events into a snackbar or caller callbacks, then draws
 * DalleBexBody. The body reads only DalleBexSelectedState and DalleBexRestaurantState, and draws
 * any other UiState as no restaurant with every card closed. Card clicks and the validate button
 * call back into the view model, whose next state recomposes the screen.
 */
package app.renlato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.cards.SelectableCard
import app.components.MessageSnackbarHost
import app.components.ShowTextButton
import app.events.ObserveEventsWithLifecycle
import app.events3.UiState
import app.notice.NoticeText
import app.resources.VerticalSpacer
import app.viewmodel.observeViewModel
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import io.didomi.sdk.Log
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun DalleBexScreen(
    viewModelStoreOwner: ViewModelStoreOwner,
    extras: CreationExtras,
    restaurant: Restaurant,
    onDismiss: () -> Unit,
    onResult: (dalleBex: DalleBex) -> Unit,
    onDisplayDeliveryCgu: (dalleBex: DalleBex) -> Unit,
) {
    // The view model lives in the given owner's store, so it survives recomposition; the
    // restaurant parameter is only used when that store first creates the instance.
    val dalleBexViewModel: DalleBexViewModel = koinViewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        extras = extras,
        parameters = { parametersOf(restaurant) },
    )
    // State is read on each recomposition, while the event flow is handed on for collection in
    // DalleBexContent.
    val (state, eventFlow) = observeViewModel(dalleBexViewModel)

    DalleBexContent(
        dalleBexViewModel = dalleBexViewModel,
        state = state,
        events = eventFlow,
        onDisplayDeliveryCgu = onDisplayDeliveryCgu,
        onDalleBexSelectionConfirmation = { dalleBex ->
            onResult(dalleBex)
            onDismiss()
        },
    )
}

@Composable
internal fun DalleBexContent(
    dalleBexViewModel: DalleBexViewModel,
    state: UiState,
    events: Flow<UiEvent>,
    onDisplayDeliveryCgu: (DalleBex) -> Unit,
    onDalleBexSelectionConfirmation: (DalleBex) -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar already showing is
    // not lost when state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here in composition because stringResource is composable and cannot be called from
    // inside the event handler.
    val errorDalleBexMessage = stringResource(R.string.eat_type_restaurant_error)

    // Only the three DalleBexUiEvent cases act; any other UiEvent reaching this handler is
    // ignored.
    ObserveEventsWithLifecycle(
        events = events,
    ) { event ->
        when (event) {
            is DalleBexUiEvent.ShowError -> snackbarHostState.showSnackbar(errorDalleBexMessage)
            is DalleBexUiEvent.DisplayDeliveryCgu -> onDisplayDeliveryCgu(event.dalleBex)
            is DalleBexUiEvent.ConfirmSelection -> onDalleBexSelectionConfirmation(event.dalleBex)
        }
    }

    DalleBexBody(
        dalleBexViewModel = dalleBexViewModel,
        state = state,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
private fun DalleBexBody(
    dalleBexViewModel: DalleBexViewModel,
    state: UiState,
    snackbarHostState: SnackbarHostState,
) {
    Box {
        Column {
            Text(
                text = stringResource(R.string.choose_eat_type),
                style = MaterialTheme.typography.titleMedium,
            )

            VerticalSpacer(R.dimen.normal)

            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.xsmall)),
            ) {
                // The restaurant is available when the state holds one
                val isRestaurantAvailable = when (state) {
                    is DalleBexSelectedState -> {
                        Log.i("state = $state -- restaurant= ${state.restaurant}")
                        state.restaurant != null
                    }

                    is DalleBexRestaurantState -> {
                        Log.i("state = $state -- restaurant= ${state.restaurant}")
                        state.restaurant != null
                    }

                    else -> {
                        // Any other state carries no restaurant, so it counts as unavailable.
                        Log.i("state = $state -- restaurant= rien")

                        false
                    }
                }
                // Whether at least one SAT eat type is open
                val isSatStoreOpen = when (state) {
                    is DalleBexSelectedState -> {
                        state.eatTypesWithStatus
                            .any { (type, status) ->
                                type.isSat() && status.isOpen
                            }
                    }

                    is DalleBexRestaurantState -> {
                        state.eatTypesWithStatus
                            .any { (type, status) ->
                                type.isSat() && status.isOpen
                            }
                    }

                    else -> {
                        false
                    }
                }
                // The SAT mode will be automatically SAT in the specific case
                // where there is no Restaurant available or if a SAT store is open
                val satType = if (!isRestaurantAvailable || isSatStoreOpen) {
                    DalleBex.SAT
                } else {
                    DalleBex.EAT_IN
                }

                // For example, a DalleBexRestaurantState with a restaurant and every SAT type
                // closed yields CLICK_AND_COLLECT, DELIVERY, EAT_IN in that order; with no
                // restaurant the third card is SAT.
                val eatTypes = listOf(
                    DalleBex.CLICK_AND_COLLECT,
                    DalleBex.DELIVERY,
                    satType,
                )

                // Display DalleBex choices
                eatTypes.forEach { type ->
                    DalleBexItem(
                        type = type,
                        status = state.toStatus(type),
                        selected = state is DalleBexSelectedState && state.dalleBex == type,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = dalleBexViewModel::loadSelectedDalleBex,
                    )
                }
            }

            // Other states give null, which never equals CLOSED_TEMPORARILY, so no notice is
            // shown.
            val deliveryStatus = when (state) {
                is DalleBexSelectedState -> {
                    state.eatTypesWithStatus[DalleBex.DELIVERY]
                }

                is DalleBexRestaurantState -> {
                    state.eatTypesWithStatus[DalleBex.DELIVERY]
                }

                else -> null
            }

            // Only a temporary closure of delivery shows the notice; CLOSED or a missing entry
            // does not.
            val displayMessage = deliveryStatus == BusinessStatus.CLOSED_TEMPORARILY

            if (displayMessage) {
                VerticalSpacer(R.dimen.normal)

                NoticeText(
                    text = stringResource(R.string.lad_stopped_message),
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            VerticalSpacer(R.dimen.huge)

            // Validation needs a selection: the button is disabled outside DalleBexSelectedState,
            // and its loading flag follows that state's etatDeselectionEnCours.
            ShowTextButton(
                text = stringResource(R.string.all_validate),
                enabled = state is DalleBexSelectedState,
                isLoading = state is DalleBexSelectedState && state.etatDeselectionEnCours,
                onClick =  {dalleBexViewModel.confirmSelection() },
            )
        }

        // Anchored to the bottom centre of the Box and drawn over the column's content.
        MessageSnackbarHost(
            Modifier.align(Alignment.BottomCenter),
            false,
            snackbarHostState,
            PaddingValues(),
        )
    }
}

@Composable
internal fun DalleBexItem(
    type: DalleBex,
    status: BusinessStatus,
    selected: Boolean,
    modifier: Modifier,
    onClick: (DalleBex) -> Unit,
) {
    // The same flag disables the card and goes into its test tag, so a closed type cannot be
    // tapped.
    val isOpen = status.isOpen
    // For example, "dalleBexItem:DELIVERY:false" for a delivery card that is not open.
    val testTag = "dalleBexItem:$type:$isOpen"

    SelectableCard(
        selected = selected,
        enabled = isOpen,
        onClick = { onClick(type) },
        modifier = modifier.testTag(testTag),
    ) {
        DalleBexItemContent(
            type = type,
            selected = selected,
            status = status,
        )
    }
}

/**
 * Both state types look up the same map; any other state, or a type with no entry, maps to CLOSED.
 */
private fun UiState.toStatus(dalleBex: DalleBex): BusinessStatus {
    return when (this) {
        is DalleBexRestaurantState -> eatTypesWithStatus[dalleBex] ?: BusinessStatus.CLOSED
        is DalleBexSelectedState -> eatTypesWithStatus[dalleBex] ?: BusinessStatus.CLOSED
        else -> BusinessStatus.CLOSED
    }
}
