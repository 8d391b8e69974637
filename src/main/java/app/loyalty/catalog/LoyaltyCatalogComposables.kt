/*
 * Renders the loyalty reward catalog from a view model's state as one of four views: a loading
 * indicator, an activation prompt, an error text, or the product list with its point totals.
 * Product clicks go to the view model's onProductClick. Navigation happens only when a
 * NavigateToChoiceOrProduct event arrives on the request flow, which CatalogSection turns into a
 * call to the caller's callback. The view model is also told once when the screen first appears.
 */
package app.loyalty.catalog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.core.CatalogItem
import app.designsystem.CircularIndicator
import app.designsystem.ScreenTopBar
import app.events2.EventComposables
import app.loyalty2.ProductWithBurnPointUiModel
import app.ui2.ProductList
import app.theme.LocalMcDoSpacing
import app.theme.LocalMcDoTypography
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.catalog.loyalty.model.LoyaltyCatalogEvents
import fr.rallelix.mcdplus.ui.catalog.loyalty.model.LoyaltyCatalogState
import kotlinx.coroutines.flow.Flow

@Composable
fun LoyaltyCatalogScreen(
    viewModel: LoyaltyCatalogViewModel,
    navigateBack: () -> Unit,
    navigateToChoiceOrProduct: (Product, RewardSimple?) -> Unit
) {
    // Collected with lifecycle awareness, so the state is read only while the screen is at least
    // started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val requestFlow = EventComposables.RememberEventState(viewModel.requestFlow)
    // Keyed on Unit, so onScreenDisplayed runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenDisplayed()
    }
    Scaffold(
        // The shrunk layout calls (x1.c_2.z, x1.t1_2.c) written as the whole screen (inferred).
        modifier = Modifier.fillMaxSize(),
        topBar = { ScreenTopBar(onBack = navigateBack) }
    ) { paddingValues ->
        LoyaltyCatalogContent(
            state = state,
            modifier = Modifier.padding(paddingValues),
            onClick = viewModel::onProductClick
        )
    }
    // Event handling sits outside the Scaffold and does not depend on the state, so navigation
    // events are handled whichever branch the content shows.
    CatalogSection(requestFlow, navigateToChoiceOrProduct)
}

@Composable
fun CatalogSection(
    requestFlow: Flow<CatalogItem>,
    navigateToChoiceOrProduct: (Product, RewardSimple?) -> Unit
) {
    // The flow is typed as CatalogItem, so each event is checked at runtime, and anything other
    // than NavigateToChoiceOrProduct is ignored here.
    EventComposables.HandleEvents(requestFlow) { event ->
        if (event is LoyaltyCatalogEvents.NavigateToChoiceOrProduct) {
            navigateToChoiceOrProduct(event.product, event.reward)
        }
    }
}

@Composable
fun LoyaltyCatalogContent(
    state: LoyaltyCatalogState,
    modifier: Modifier,
    onClick: (ProductWithBurnPointUiModel) -> Unit
) {
    when (state) {
        is LoyaltyCatalogState.Loading -> {
            // Unlike the other branches, the indicator gets no modifier, so the scaffold padding
            // is not applied to it.
            CircularIndicator()
        }

        // No membership at the favourite restaurant: the call to action (written with the CTA state).
        is LoyaltyCatalogState.CTA -> {
            // The CTA and error branches share the same padding and style and differ only in the
            // string shown.
            Text(
                text = stringResource(id = R.string.loyalty_catalog_activate),
                modifier = modifier.padding(LocalMcDoSpacing.current.medium),
                style = LocalMcDoTypography.current.h3,
            )
        }

        is LoyaltyCatalogState.Error -> {
            Text(
                text = stringResource(id = R.string.loyalty_program_unavailable),
                modifier = modifier.padding(LocalMcDoSpacing.current.medium),
                style = LocalMcDoTypography.current.h3,
            )
        }

        is LoyaltyCatalogState.Loaded -> {
            // restaurant holds the open flag itself, which ProductList receives as
            // isRestaurantOpen.
            val restaurant = state.isRestaurantOpen
            val nbPoints = state.nbPoints
            val nbPointsRemaining = state.nbPointsRemaining
            val expiration = state.expiration
            val productWithBurnPointUiModelList = state.productWithBurnPointUiModelList
            val totalCartUsedPoints = state.totalCartUsedPoints
            ProductList(
                list = productWithBurnPointUiModelList,
                isRestaurantOpen = restaurant,
                nbPoints = nbPoints,
                nbRemainingPoints = nbPointsRemaining,
                totalCartUsedPoints = totalCartUsedPoints,
                membershipExpiration = expiration,
                modifier = modifier,
                onClick = onClick,
            )
        }
    }
}
