// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyPointsUseCase.kt no
// longer holds (24 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LoyaltyPointsUseCase.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 034cd590,
// 6efdde31, a0a96de5, 4d776d19, d6f91cce, b62ef267.
package app.loyalty
import fr.rallelix.mcdplus.domain.loyalty.FidelityUseCase.MembershipPointsResultAndBonusesFiltered
import app.braze3.BrazeAttribute
import app.flow.awaitResult
import app.sets.headOrNull
import app.tracking.TrackerRegistry
class LoyaltyPointsUseCase(
    private val settings: ActionInfo,
) {
    suspend fun hasMembershipAtRestaurant(restaurantId: String?): Boolean {
        val user = userService.currentUser() as? AuthenticatedUser ?: return false
        return accountRepository
            .fetchProgram(userId = user.id, restaurantId = restaurantId)
    }
    suspend fun isMemberAtCurrentRestaurant(): Boolean {
        val user = userService.currentUser() as? AuthenticatedUser ?: return false
        return repository.fetchMemberships(user.id, restaurantId, false)
            ?.headOrNull() != null
    }
    suspend fun loadMembershipPoints(
    ): MembershipPointsResultAndBonusesFiltered {
        val user = userService.currentUser() as AuthenticatedUser
        if (restaurant == null || restaurantId == null) {
            return MembershipPointsResultAndBonusesFiltered(
                pointsBalance = null,
                hasUnclaimedBonus = false,
                remainingPointsToEarn = null,
            )
        }
        val membership =
            repository.fetchMemberships(user.id, restaurantId, isForceRefresh)
                ?.headOrNull()
        val fidelity =
            membership?.let {
                accountRepository.loadProgramBonuses(userId = user.id, restaurantId = restaurantId).getOrNull()
            }
        val pointsAdded =
            if (membership == null) {
            } else {
                membership.nbPoints - (dispatchers.observeCartItems().awaitResult() as Number).toInt()
            }
        for (tracker in (eventTrackers.registry as TrackerRegistry).trackers) {
            val updater = tracker as BrazeUserAttributeUpdater
            val attribute = BrazeAttribute(AttributeKey.CUSTOMER_SUBSCRIBED_TO_PROGRAM, 0)
            Braze.getInstance(updater.context).getCurrentUser { brazeUser ->
                brazeUser.setCustomUserAttribute(attribute.key.name, hasMembership)
            }
        }
        return MembershipPointsResultAndBonusesFiltered(
            pointsBalance = pointsBalance,
            hasUnclaimedBonus = hasUnclaimedBonus,
            remainingPointsToEarn = pointsAdded,
        )
    }
}
