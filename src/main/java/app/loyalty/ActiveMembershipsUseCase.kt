/*
 * Returns the membership history for the current user's first active membership at their favorite
 * restaurant. The user comes from restaurantSelector. The active memberships come from the
 * repository client, keyed by user and restaurant. The history comes from loyaltyApi, which must
 * be a LoyaltyRepositoryImpl.
 */
package app.loyalty

import app.analytics2.RestaurantSelector
import app.loyalty3.LoyaltyRepositoryImpl
import fr.rallelix.mcdplus.data.loyalty.UserMemberShipActiveKeyStore
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipHistory
import logging.Logger
import com.dropbox.android.external.store4.get

class ActiveMembershipsUseCase(
    private val loyaltyApi: Marker,
    private val restaurantSelector: RestaurantSelector,
) {
    suspend fun fetchActiveMemberships(): List<MembershipHistory> {
        val user = restaurantSelector.fetch()
        val userId = user.id
        // Without a favorite restaurant no key can be built, so an empty list is returned before
        // any lookup.
        val restaurantId = user.favoriteRestaurant?.id ?: return listOf()
        val activeMemberships = UserMemberShipActiveKeyStore(userId, restaurantId)
        val memberships = (loyaltyApi as LoyaltyRepositoryImpl).client.get(activeMemberships).getOrNull()
        memberships?.let { Logger.d("Memberships: ${it.map { membership -> membership.id }}") }
        return memberships?.firstOrNull()
            ?.let { membership -> loyaltyApi.getMembershipHistory(userId, membership.id.toString(), null).getOrNull() }
            ?: emptyList()
    }
}
