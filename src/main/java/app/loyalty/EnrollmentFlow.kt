@file:JvmName("EnrollmentFlow")

package app.loyalty

import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import user.AuthenticatedUser

/**
 * The body of [ServiceBundle.hasEnrolled] (a Flow is built in Kotlin). Written:
 * the wallet view model's state sync (StateSyncSuspendLambda kind 6) reads the first value as whether
 * the wallet section shows. Inferred: enrolled means the signed-in user holds a membership at the
 * favourite restaurant, read as LoyaltyPointsUseCase.isMemberAtCurrentRestaurant reads it (from the
 * bundle's current user and MembershipRepository); a guest, no favourite restaurant or a failed fetch
 * gives false.
 */
fun enrolledFlow(bundle: ServiceBundle): Flow<Boolean> = flow {
    emit(bundle.currentMembership(false) != null)
}

/**
 * The signed-in user with their first membership at their favourite restaurant, or null for a guest, no
 * favourite restaurant, no membership or a failed fetch; [forceRefresh] skips the membership cache.
 */
suspend fun ServiceBundle.currentMembership(forceRefresh: Boolean): Pair<AuthenticatedUser, Membership>? {
    val user = connection.getCurrentUser() as? AuthenticatedUser ?: return null
    val restaurantId = user.favoriteRestaurant?.id ?: return null
    val membership = store.fetchMemberships(user.id, restaurantId, forceRefresh).getOrNull()?.firstOrNull()
    return membership?.let { user to it }
}
