/*
 * Shows the offer-choice catalog and turns view-model events into navigation. OfferChoiceContent
 * gets a ProductSelectionViewModel built for the given offer choice and feeds its collected screen
 * state to showCatalogScreen. It hands the view model's refreshState flow to OfferChoiceFooter,
 * which navigates on GoToProductAction and calls onBack for any other event. The category reloads
 * whenever the screen resumes.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import app.events2.EventComposables
import app.events2.OnLifecycleEvent
import app.payment.card.CardRequest
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import app.ui2.showCatalogScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

object CatalogOfferChoiceScreen {

    @Composable
    internal fun OfferChoiceContent(
        offerChoice: OfferChoice?,
        title: String?,
        onBack: () -> Unit,
        navigateToProduct: (NavDirections) -> Unit
    ) {
        // Passing offerChoice as a Koin parameter ties the view model instance to this offer
        // choice.
        val vm: ProductSelectionViewModel = koinViewModel { parametersOf(offerChoice) }
        val viewState by vm.screenState.collectAsStateWithLifecycle()
        val events = EventComposables.RememberFlowInScope(vm.refreshState)
        val owner = LocalLifecycleOwner.current
        // The refresh runs on every ON_RESUME the owner reports, so the category reloads each time
        // this screen comes back to the foreground.
        OnLifecycleEvent(owner) { event ->
            if (event == Lifecycle.Event.ON_RESUME) vm.refreshCategory()
        }
        // CatalogScreenPreviews (left out: another version's entries and list) gives way to the catalog detail's
        // written content, app.ui2.showCatalogScreen; the events go to the footer below, so none are handed to it.
        showCatalogScreen(
            title = title,
            isLoadingResult = false,
            events = emptyFlow(),
            getState = { viewState },
            navigateToChoiceOrOffer = {}, navigateToChoiceOrProduct = {}, openCatalog = {}, selectDalleBex = {},
            onBack = onBack,
            onCatalogCategoryItemClick = vm::onClickEntry
        )
        OfferChoiceFooter(events = events,
            navigateToProduct = navigateToProduct,
            onBack = onBack)
    }

    @Composable
    fun OfferChoiceFooter(
        events: Flow<CardRequest>,
        navigateToProduct: (NavDirections) -> Unit,
        onBack: () -> Unit
    ) {
        // Any CardRequest other than GoToProductAction is treated as a request to leave, so a new
        // event type ends up in onBack unless it gets its own branch.
        EventComposables.RememberEventState(events) { uiEvent: CardRequest ->
            when (uiEvent) {
                is GoToProductAction -> navigateToProduct(uiEvent.action)
                else -> onBack()
            }
        }
    }
}
