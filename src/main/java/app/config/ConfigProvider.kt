package app.config

import app.di4.Result2
import app.loyalty.Marker
import app.loyalty3.LoyaltyRepositoryImpl
import app.register.LazyServices
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

/**
 * The member's loyalty rewards: those still unused and available at a restaurant, and the one that
 * belongs to a given program step.
 *
 * [provider] hands out the dispatcher the callers run these calls on. [loyaltyApi] is the loyalty
 * repository (LoyaltyRepositoryImpl, the one class behind that interface, as the other users of it
 * cast it); the rewards come from its available-rewards call.
 */
class ConfigProvider(
    val provider: LazyServices,
    private val loyaltyApi: Marker,
) {
    /** The rewards the member can still use at the restaurant (the available-rewards endpoint). */
    suspend fun fetchUnusedAndAvailableRewards(userId: String, restaurantId: String): Result2<List<RewardSimple>> =
        (loyaltyApi as LoyaltyRepositoryImpl).getRewards(userId, restaurantId)

    /**
     * The reward of the membership for the step that costs [nbPoints], or null when the member has
     * none for it. Inferred from the callers: they ask once per program step, with the step's own
     * point cost and the member's membership, so a reward belongs to a step when both its membership
     * and its point cost match.
     */
    fun getSimpleReward(bundles: List<RewardSimple>?, membershipId: Int, nbPoints: Int): RewardSimple? =
        bundles?.firstOrNull { it.membershipId == membershipId && it.nbPoints == nbPoints }
}
