package fr.rallelix.mcdplus.ui.product.recap

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.home.actions.NavigationTarget
import app.register.ComposeScreenFragment
import app.loyalty.offer.ProductEditViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import productrecap.ProductRecapScreen

class ProductRecapFragment : ComposeScreenFragment() {

    val backLazy = inject<ProductRecapNavigator>()

    val recapLazy = inject<ProductRecapTracker>()

    // The screen's view model (ProductRecapScreen takes the fragment's from Koin).
    private val productViewModel by viewModel<ProductEditViewModel>()

    @Composable
    override fun Screen() {
        // Arguments are positional: a null first value, then the callbacks in the order
        // ProductRecapScreen declares them.
        ProductRecapScreen(
            null,
            ::back,
            ::changeChoice,
            ::openNutritionInformation,
            ::onClose,
            ::navigateToPersonalize,
            ::navigateToOfferChoice,
        )
    }
    /*
     * The screen's callbacks, written from the call above (no file holds their bodies): the navigator's moves.
     */

    private fun back() = backLazy.value.back(findNavController())

    private fun onClose(mode: NavigationTarget) = backLazy.value.close(findNavController())

    private fun openNutritionInformation(productRef: String) =
        backLazy.value.openNutritionInformation(findNavController(), productRef)

    /**
     * The ingredients screen for the product that the screen's view model holds (the same one, the fragment's).
     * Inferred: [choiceId] names a menu's choice, whose screens are not built; a plain product passes null.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun navigateToPersonalize(choiceId: String?) {
        productViewModel.personalizeDirections()?.let { backLazy.value.openPersonalize(findNavController(), it) }
    }

    /*
     * A menu's choice and an offer's choice open screens that are not in the graph yet (the choice selector, the
     * offer choice): the written screen has no control that calls these.
     */

    @Suppress("UNUSED_PARAMETER")
    private fun changeChoice(productId: String?, productName: String?, choiceLabel: String?, isEditMode: Boolean?) = Unit

    @Suppress("UNUSED_PARAMETER")
    private fun navigateToOfferChoice(offerChoiceId: String?) = Unit
}
