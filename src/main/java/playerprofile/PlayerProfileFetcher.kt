/*
 * Fetches a player's profile through a cache built around GameCenterApi.getPlayerProfile.
 */
package playerprofile

import com.google.common.reflect.h0_2
import app.ui2.AppConfigHolder
import app.coroutines.ApiTaskLambda
import fr.rallelix.mcdplus.data.gamecenter.player.PlayerProfileDto
import gamecenter.data.GameCenterApi
import requests.ApiRequestResult
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get

class PlayerProfileFetcher(private val api: GameCenterApi) {
    private val cache = h0_2(ApiRequestResult(ApiTaskLambda { requestBody -> api.getPlayerProfile(requestBody) })).apply {
        d = AppConfigHolder.newBuilder().build()
    }.t()

    suspend fun fetchPlayerProfile(playerCode: String?, forceFresh: Boolean): PlayerProfileDto? {
        // With forceFresh, the cache's fresh call fetches anew; otherwise get may answer from the
        // cache.
        return try {
            // A null playerCode is passed on unchanged as the key.
            val key = playerCode
            (if (forceFresh) cache.fresh(key) else cache.get(key)) as PlayerProfileDto
        } catch (e: Throwable) {
            // Any failure, including a result that is not a PlayerProfileDto, returns null.
            null
        }
    }
}
