package fr.rallelix.mcdplus.ui.catalog.loyalty

import androidx.compose.runtime.Composable
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import app.loyalty.catalog.LoyaltyCatalogScreen
import app.loyalty.catalog.LoyaltyCatalogViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.compose.koinViewModel
import app.register.ComposeScreenFragment

class LoyaltyCatalogFragment : ComposeScreenFragment() {

    /**
     * Koin resolves this on first use, so the binding is first needed when a product is clicked.
     */
    // The navigator navigates from this fragment (its nav controller, its view's lifecycle): it is given it.
    val lazyModel: LoyaltyCatalogNavigator by inject { parametersOf(this) }

    @Composable
    override fun Screen() {
        val viewModel: LoyaltyCatalogViewModel = koinViewModel()

        LoyaltyCatalogScreen(
            viewModel = viewModel,
            onBackClick = { activity?.onBackPressed() },
            onProductClick = ::navigateToChoiceOrProduct
        )
    }

    private fun navigateToChoiceOrProduct(product: Product, reward: RewardSimple?) {
        lazyModel.navigateToChoiceOrProduct(product, reward)
    }
}
