package fr.rallelix.mcdplus.ui.catalog.loyalty

import androidx.compose.runtime.Composable
import app.loyalty.catalog.LoyaltyCatalogViewModel
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

/**
 * Adapter: app.loyalty.catalog.LoyaltyCatalogScreen under the parameter names LoyaltyCatalogFragment passes
 * (onBackClick, onProductClick), which the screen names navigateBack and navigateToChoiceOrProduct. It stands in the
 * fragment's package because the two forms take the same types.
 */
@Composable
fun LoyaltyCatalogScreen(
    viewModel: LoyaltyCatalogViewModel,
    onBackClick: () -> Unit,
    onProductClick: (Product, RewardSimple?) -> Unit,
) = app.loyalty.catalog.LoyaltyCatalogScreen(viewModel = viewModel, navigateBack = onBackClick, navigateToChoiceOrProduct = onProductClick)
