package playerprofile2

import gamecenter.data.GameCenterApi

/**
 * The game center's player profiles, under the name PlayerProfileLookup gives its profile repository (the class
 * exists nowhere under that name). Written from its one call, getPlayerProfileEntity(userId): the customer's
 * profile from the game center (GameCenterApi.getPlayerProfile, as gamecenter.data.GameCenterRepository's
 * getPlayerProfileEntity reads it through its cache, left out), or null when the customer has none or it can't be
 * read.
 */
class CheckoutJob(private val api: GameCenterApi) {

    suspend fun getPlayerProfileEntity(userId: String): PlayerProfile? =
        runCatching { api.getPlayerProfile(userId).toEntity() }.getOrNull()
}
