/*
 * Answers loyalty-membership questions for the signed-in user and builds the points-and-bonuses
 * result for the user's favorite restaurant. Each method first reads the current user from
 * userService, then asks the membership and program repositories, and a failed result counts as
 * absent through getOrNull. loadMembershipPoints also reads the first cart emission and sends the
 * membership flag to Braze for each consenting tracker.
 */
package app.loyalty

import com.braze.Braze
import fr.rallelix.mcdplus.domain.fidelity.MembershipPointsResultAndBonusesFiltered
import app.analytics2.Analytics
import app.braze3.AttributeKey
import app.braze3.AuthRepository
import app.braze3.BrazeConsent
import app.braze3.BrazeUserAttributeUpdater
import app.cart.CartObserver
import app.delivery.check.DeliveryFacilityChecker
import app.model.ItemSummary
import kotlinx.coroutines.flow.first
import user.AuthenticatedUser

/**
 * Use case for loyalty program and user membership business logic.
 */
class LoyaltyPointsUseCase(
    private val repository: MembershipRepository,
    private val accountRepository: LoyaltyProgramLoader,
    private val dispatchers: CartObserver,
    private val eventTrackers: ItemSummary,
    private val settings: SyncCoordinator,
    private val userService: Analytics,
) {

    /**
     * True only when fetchProgram returns a non-null value; a signed-out user or a null id gives
     * false before any fetch.
     */
    suspend fun hasMembershipAtRestaurant(restaurantId: String?): Boolean {
        val user = userService.getCurrentUser() as? AuthenticatedUser ?: return false
        if (restaurantId == null) return false
        return accountRepository
            .fetchProgram(user.id, restaurantId)
            .getOrNull() != null
    }

    /**
     * Uses the favorite restaurant and the non-forced membership fetch; true only when the list
     * has a first element.
     */
    suspend fun isMemberAtCurrentRestaurant(): Boolean {
        val user = userService.getCurrentUser() as? AuthenticatedUser ?: return false
        val restaurantId = user.favoriteRestaurant?.id ?: return false
        return repository.fetchMemberships(user.id, restaurantId, false)
            .getOrNull()
            ?.firstOrNull() != null
    }

    // Brings the points balance up to date after an order (the home calls it before it reloads the
    // membership points): the points sync that DI hands this use case runs.
    suspend fun refreshPoints() {
        settings.sync()
    }

    suspend fun loadMembershipPoints(
        isForceRefresh: Boolean,
    ): MembershipPointsResultAndBonusesFiltered {
        // Unlike the other methods, this one casts without a fallback, so callers need an
        // authenticated user.
        val user = userService.getCurrentUser() as AuthenticatedUser
        val restaurant = user.favoriteRestaurant
        val restaurantId = restaurant?.id
        if (restaurant == null || restaurantId == null) {
            // Without a favorite restaurant it returns here, before any fetch or Braze update.
            return MembershipPointsResultAndBonusesFiltered(
                points = null,
                pointsAboveMinimum = false,
                remainingPoints = null,
            )
        }
        val membership =
            repository.fetchMemberships(user.id, restaurantId, isForceRefresh)
                .getOrNull()
                ?.firstOrNull()
        val fidelity =
            membership?.let {
                // Bonuses are loaded only for a member; a failed load leaves fidelity null.
                accountRepository.loadProgramBonuses(user.id, restaurantId).getOrNull()
            }
        val pointsAdded =
            if (membership == null) {
                0
            } else {
                // For example, 120 points and a first cart emission of 30 give 90.
                membership.nbPoints - (dispatchers.observeCartItems().first() as Number).toInt()
            }
        val hasMembership = membership != null && fidelity != null
        // True if any step needs no more than pointsAdded: 90 against steps of 50 and 150 is true;
        // null steps give false.
        val hasUnclaimedBonus =
            membership != null && fidelity != null && fidelity.steps?.any { pointsAdded >= it.nbPoints } ?: false

        // Report the program subscription to Braze for every tracker the user consented to.
        for (tracker in (eventTrackers.summary as DeliveryFacilityChecker).items) {
            val updater = tracker as AuthRepository
            val attribute = BrazeUserAttributeUpdater(AttributeKey.CUSTOMER_SUBSCRIBED_TO_PROGRAM, 0)
            val consent = updater.consent as BrazeConsent
            // Trackers with neither marketing nor analytics consent are skipped.
            if (!consent.marketingConsent && !consent.analyticsConsent) {
                continue
            }
            Braze.getInstance(updater.context).getCurrentUser { brazeUser ->
                brazeUser.setCustomUserAttribute(attribute.attribute.name, hasMembership)
            }
        }

        val pointsBalance = membership?.nbPoints
        // Bonuses stay empty when there is no membership or the bonus load failed.
        val bonuses = if (membership == null) {
            emptyList()
        } else {
            fidelity?.bonuses ?: emptyList()
        }
        return MembershipPointsResultAndBonusesFiltered(
            points = pointsBalance,
            pointsAboveMinimum = hasUnclaimedBonus,
            remainingPoints = pointsAdded,
            bonuses = bonuses,
        )
    }
}
