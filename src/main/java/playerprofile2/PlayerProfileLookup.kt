/*
 * Fetches the authenticated user from the remote source and checks whether the repository holds a
 * player profile for that user's id.
 */
package playerprofile2

import app.analytics2.RestaurantSelector
import user.AuthenticatedUser

internal class PlayerProfileLookup(
    private val profileRepository: CheckoutJob,
    private val remoteSource: RestaurantSelector
) {
    /**
     * Récupère l'utilisateur authentifié, ou null en cas d'échec
     */
    suspend fun fetchProfile(): AuthenticatedUser? =
        runCatching {
            val userData = remoteSource.fetch()
            userData
        }.getOrNull()
    
    suspend fun hasProfile(): Boolean {
        val user = fetchProfile()
        // False when fetching fails or no profile entity exists for the id.
        return user?.id?.takeIf {
            profileRepository.getPlayerProfileEntity(userId = it) != null
        } != null
    }
}
