@file:JvmName("EnrollmentFlow")

package app.loyalty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import user.AuthenticatedUser

/**
 * The body of [ServiceBundle.hasEnrolled] (a Flow is built in Kotlin). Written session 9 (decision (a)):
 * the wallet view model's state sync (StateSyncSuspendLambda kind 6) reads the first value as whether
 * the wallet section shows. Inferred: enrolled means the signed-in user holds a membership at the
 * favourite restaurant, read as LoyaltyPointsUseCase.isMemberAtCurrentRestaurant reads it (from the
 * bundle's current user and MembershipRepository); a guest, no favourite restaurant or a failed fetch
 * gives false.
 */
fun enrolledFlow(bundle: ServiceBundle): Flow<Boolean> = flow {
    val user = bundle.connection.getCurrentUser() as? AuthenticatedUser
    val restaurantId = user?.favoriteRestaurant?.id
    val enrolled = user != null && restaurantId != null &&
        bundle.store.fetchMemberships(user.id, restaurantId, false).getOrNull()?.firstOrNull() != null
    emit(enrolled)
}
