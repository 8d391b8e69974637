package fr.rallelix.mcdplus.ui.catalog.loyalty

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.choice2.CartChoiceResolver
import app.loyalty.catalog.NavigateToCatalogDetailAction
import app.ui3.isCurrentDestination
import fr.rallelix.mcdplus.domain.loyalty.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import kotlinx.coroutines.launch

/**
 * Opens what a product of the rewards catalogue leads to. Written from its one caller (LoyaltyCatalogFragment) and
 * the fragment's compiled form, which does this work itself (app.effects.actions.CallbackDispatcher kind 5, its
 * navigateToChoiceOrProduct, and app.compose.screens.SuspendBlockRunner kind 16): only while the catalogue is the
 * current destination, a category opens its catalog detail with the reward; a product, menu or non-food product
 * goes through the cart's choice resolver (CartChoiceResolver.selectProduct, the compiled form's selectReward:
 * the choice selector or the product screen, by the catalogue's own directions) while the view lives.
 */
class LoyaltyCatalogNavigator(
    private val fragment: Fragment,
    private val choiceResolver: CartChoiceResolver,
) {
    fun navigateToChoiceOrProduct(product: Product, reward: RewardSimple?) {
        if (!fragment.isCurrentDestination) return
        when (product) {
            is CategoryLoyalty -> NavHostFragment.findNavController(fragment)
                .navigate(NavigateToCatalogDetailAction(reward, product.id, "loyalty", product.label))

            is ProductLoyalty, is NonFoodLoyalty, is MenuLoyalty -> {
                // A product whose step's reward the member does not hold is not ordered with points (the list
                // does not offer it; the resolver takes a reward).
                if (reward == null) return
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    if (fragment.isAdded) {
                        choiceResolver.selectProduct(NavHostFragment.findNavController(fragment), product, reward)
                    }
                }
            }

            else -> throw IllegalStateException("Unknown loyalty product: $product")
        }
    }
}
