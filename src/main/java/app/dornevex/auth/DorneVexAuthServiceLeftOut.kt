// Left out of the build (build/left-out.txt): DorneVexAuthService's refreshSession, moved here unchanged (with the
// import only it uses): its step, fr/../data/restaurant.RestaurantResultMapper (kind 6), exists nowhere, and no built
// file refreshes a meal-voucher token.
package app.dornevex.auth
import fr.rallelix.mcdplus.data.restaurant.RestaurantResultMapper
class DorneVexAuthService(
) {
    suspend fun refreshSession(refreshToken: String): Result2<UserTokenDto> {
        return call(RestaurantResultMapper(owner = this, kind = 6)) {
            client.refreshAuthentication(
                refreshToken = refreshToken,
                clientId = client.clientId,
                clientSecret = client.clientSecret,
                grantType = "refresh_token",
            )
        }
    }
}
