/*
 * Pairs a product and optional reward with a points cost, which doubles as the action id, so equal
 * costs share an id.
 */
package app.loyalty2

import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

data class ProductWithBurnPointUiModel(
    val product: Product,
    val reward: RewardSimple?,
    val loyaltyPointsCost: Int,
) : app.loyalty2.ActionIdProvider {
    override fun getActionId(): Int = loyaltyPointsCost
}
