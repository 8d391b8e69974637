package fr.rallelix.mcdplus.ui.product.recap

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.home.actions.NavigationTarget
import app.register.ComposeScreenFragment
import org.koin.android.ext.android.inject
import productrecap.ProductRecapScreen

class ProductRecapFragment : ComposeScreenFragment() {

    val backLazy = inject<ProductRecapNavigator>()

    val recapLazy = inject<ProductRecapTracker>()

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

    /*
     * A menu's choice, the ingredients and an offer's choice open screens that are not in the graph yet (the choice
     * selector, ProductPersonalizeFragment, the offer choice): the written screen has no control that calls these.
     */

    @Suppress("UNUSED_PARAMETER")
    private fun changeChoice(productId: String?, productName: String?, choiceLabel: String?, isEditMode: Boolean?) = Unit

    @Suppress("UNUSED_PARAMETER")
    private fun navigateToPersonalize(choiceId: String?) = Unit

    @Suppress("UNUSED_PARAMETER")
    private fun navigateToOfferChoice(offerChoiceId: String?) = Unit
}
