package app.loyalty

import app.di4.GenericFailure
import app.di4.Result2
import app.loyalty3.LoyaltyRepositoryImpl
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import fr.rallelix.mcdplus.data.loyalty.UserMemberShipActiveKeyStore
import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import java.util.concurrent.CancellationException

/**
 * Repository for managing user membership data across restaurants.
 *
 * This class handles fetching and caching membership information,
 * and provides methods to check membership status.
 */
class MembershipRepository(private val client: Marker) {

    /**
     * Force refresh reads through sendValue and otherwise through sendValueCopy. A non-empty
     * result also refreshes the client cache. Any failure other than cancellation comes back as a
     * GenericFailure.
     */
    suspend fun fetchMemberships(
        userId: String,
        restaurantId: String,
        isForceRefresh: Boolean,
    ): Result2<List<Membership>> =
        try {
            val cacheStore = (client as LoyaltyRepositoryImpl).client
            val store =
                UserMemberShipActiveKeyStore(
                    userId = userId,
                    restaurantRef = restaurantId,
                )

            val membershipResult =
                if (isForceRefresh) {
                    cacheStore.fresh(store)
                } else {
                    cacheStore.get(store)
                }

            // The cache is refreshed only when at least one membership came back. A failed or
            // empty result is returned unchanged.
            if (!membershipResult.getOrNull().isNullOrEmpty()) {
                client.refreshCache()
                membershipResult
            } else {
                if (client.restaurantCache.pending.isEmpty()) {
                }
                membershipResult
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of becoming a
            // GenericFailure.
            throw e
        } catch (e: Exception) {
            GenericFailure(e)
        }

    /**
     * Checks if the user is a member of a specific restaurant.
     *
     * @param userId User identifier
     * @param restaurantId Restaurant identifier to check membership for
     * @param isForceRefresh Whether to force a fresh fetch from the source
     * @return True if the user is a member of the specified restaurant, false otherwise
     */
    suspend fun hasMembership(
        userId: String,
        restaurantId: String,
        isForceRefresh: Boolean,
    ): Boolean {
        val memberships = fetchMemberships(
            userId = userId,
            restaurantId = restaurantId,
            isForceRefresh = isForceRefresh,
        )

        // A failed fetch throws here rather than returning false. The result is true only when the
        // list has a first element.
        return memberships.getOrThrow().firstOrNull() != null
    }
}
