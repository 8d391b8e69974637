package app.loyalty2

import app.shared.ExclusivityRewardsState
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

/**
 * Loyalty screen state: the member's loyalty data, loaded. Its fields are those its one creator,
 * [RewardsLoadLambda], fills: the membership's points, the favorite restaurant, the member's alias (external
 * reference), the products each step lets the member burn points for, the featured products, the points of
 * each step, the steps' images, the game token packs and the exclusive rewards (not loaded / loaded).
 */
data class LoyaltyLoaded(
    val membership: MembershipUiModel,
    val favoriteRestaurant: Restaurant?,
    val userAlias: String?,
    val advantageProducts: List<ProductWithBurnPointUiModel>,
    val categoryView: ProductCategoryView?,
    val stepPoints: List<Int>,
    val stepsImages: List<Advantage>,
    val gameTokenPacks: List<GameTokenPackUiModel>,
    val exclusivityRewardsState: ExclusivityRewardsState,
) : LoyaltyState()
