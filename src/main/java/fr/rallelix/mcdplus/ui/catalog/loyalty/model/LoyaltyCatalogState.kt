package fr.rallelix.mcdplus.ui.catalog.loyalty.model

import fr.rallelix.mcdplus.domain.loyalty.model.MembershipExpiration
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.domain.loyalty.model.Step
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.loyalty2.ProductWithBurnPointUiModel

sealed class LoyaltyCatalogState {

    data object Loading : LoyaltyCatalogState()

    data class Loaded(
        val favoriteRestaurant: Restaurant?,
        val loyaltyRef: String?,
        val expiration: MembershipExpiration?,
        val nbPoints: Int?,
        val program: Program?,
        val totalCartUsedPoints: Int,
    ) : LoyaltyCatalogState() {
        /**
         * A missing restaurant counts as closed; otherwise both status and opening hours must
         * agree.
         */
        val isRestaurantOpen =
            favoriteRestaurant != null && favoriteRestaurant.status == Restaurant.Status.OPEN && favoriteRestaurant.isOpen
        /**
         * Unknown points give 0. There is no lower bound: 120 points with 50 in cart leaves 70,
         * but 30 with 50 gives -20.
         */
        val nbPointsRemaining = nbPoints?.let { it - totalCartUsedPoints } ?: 0

        // Burn products with a blank label are skipped
        private fun toProductWithBurnPointUiModelList(): (Step) -> List<ProductWithBurnPointUiModel> = { step ->
            step.burnProducts.filter { it.label.isNotBlank() }.map { burnProduct ->
                ProductWithBurnPointUiModel(
                    product = burnProduct,
                    reward = step.reward,
                    loyaltyPointsCost = step.nbPoints
                )
            }
        }

        /**
         * A null program or step list yields an empty list; products keep step order and each
         * takes its step's reward and points.
         */
        val productWithBurnPointUiModelList = program?.steps?.flatMap(toProductWithBurnPointUiModelList()) ?: emptyList()
    }

    data object Error : LoyaltyCatalogState()

    /**
     * The customer holds no membership at the favourite restaurant, or has none (the view model's call to action):
     * the screen asks them to activate the loyalty programme. Written from the view model's use.
     */
    data object CTA : LoyaltyCatalogState()

}
