package fr.rallelix.mcdplus.ui.product.recap

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.home.actions.NavigationTarget
import app.register.ComposeScreenFragment
import app.loyalty.offer.ProductEditViewModel
import app.loyalty.offer.NavigateToChoice
import app.ui3.isCurrentDestination
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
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
     * [choiceId]: a menu's choice group's label (the screen's group personalize button), null for a plain product.
     */
    private fun navigateToPersonalize(choiceId: String?) {
        val directions = if (choiceId == null) {
            productViewModel.personalizeDirections()
        } else {
            productViewModel.personalizeDirections(choiceId)
        }
        directions?.let { backLazy.value.openPersonalize(findNavController(), it) }
    }

    /**
     * A menu's choice group opened again (the screen's tap on it), as app.loyalty.offer.RecapNavigator, the compiled
     * reference to this member, runs it: only while this screen is the current destination, the navigator opens that
     * step (app.loyalty.offer.NavigateToChoice, in edit mode).
     */
    private fun changeChoice(productId: String, productName: String, choiceLabel: String, reward: RewardSimple?) {
        if (isCurrentDestination(this)) {
            backLazy.value.navigate(findNavController(), NavigateToChoice(productId, productName, choiceLabel, reward = reward))
        }
    }

    /*
     * An offer's choice opens a screen that is not in the graph yet (the offer choice): the written screen has no
     * control that calls this.
     */

    @Suppress("UNUSED_PARAMETER")
    private fun navigateToOfferChoice(offerChoiceId: String?) = Unit
}
