package app.dornevex.auth

import auth.UserTokenDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * A meal-voucher provider's token endpoints, as its token client (EdenredAuthenticationApi, SwileAuthenticationApi)
 * serves OAuthClient's three calls: the code and refresh exchanges and the revocation, relative to the provider's
 * sign-in base URL. Written from OAuthClient's members (the two clients differ only in their app client's settings).
 */
interface OAuthTokenEndpoints : OAuthClient {

    @FormUrlEncoded
    @POST("token")
    override suspend fun authenticate(
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUrl: String,
    ): UserTokenDto

    @FormUrlEncoded
    @POST("token")
    override suspend fun refreshAuthentication(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
    ): UserTokenDto

    @FormUrlEncoded
    @POST("revoke")
    override suspend fun logout(
        @Field("token") token: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    )
}
