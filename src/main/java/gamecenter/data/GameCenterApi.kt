/*
 * Declares the Retrofit endpoints for game center status, token packs, a player's profile and
 * token conversion; each suspend call returns its DTO from the response body, and a non-2xx
 * response throws HttpException.
 */
package gamecenter.data

import fr.rallelix.mcdplus.data.gamecenter.loyalty.GameTokenPacksDto
import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionRequestDto
import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionResultDto
import fr.rallelix.mcdplus.data.gamecenter.player.PlayerProfileDto
import fr.rallelix.mcdplus.data.gamecenter.status.GameCenterStatusDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface GameCenterApi {
    /**
     * This path alone starts with a slash, so Retrofit resolves it against the host root rather
     * than under any path in the base URL.
     */
    @GET("/api/gamecenter/status")
    suspend fun getStatus(): GameCenterStatusDto

    @GET("api/gamecenter/loyalty/conversions")
    suspend fun getTokenPacks(): GameTokenPacksDto

    @GET("api/gamecenter/player-data/{customerRef}")
    suspend fun getPlayerProfile(
        @Path("customerRef") customerRef: String
    ): PlayerProfileDto

    @POST("api/gamecenter/loyalty/conversions/{customerRef}")
    suspend fun convertTokens(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("customerRef") customerRef: String,
        @Body request: TokenConversionRequestDto
    ): TokenConversionResultDto
}
