/*
 * Retrofit interface for the OAuth token endpoints: refresh, revoke, client-credentials and
 * authorization-code exchange. Each is a suspending, form-encoded POST sent with no-cache headers.
 * The user-facing calls return UserTokenDto, while the client-credentials call returns
 * ApplicationTokenDto.
 */
package auth

import app.config.AppConfig
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface AuthApi {

    /**
     * Only this request adds the No-Authentication header, besides the no-cache headers.
     */
    @POST("oauth/token")
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache, no-store, must-revalidate", "No-Authentication: true")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken:String,
        @Field("client_id") clientId:String,
        @Field("client_secret") clientSecret:String,
        @Field("grant_type") grantType:String
    ) : UserTokenDto

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, unlike the
     * relative oauth/token paths.
     */
    @POST("/oauth/revoke")
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache, no-store, must-revalidate")
    suspend fun revokeToken(@Field("token") token: String, @Field("client_id") clientId: String, @Field("client_secret") clientSecret: String)

    /**
     * Fills the client id and secret from AppConfig, so callers pass only the token.
     */
    suspend fun revokeWithDefaults(token: String) = revokeToken(token, AppConfig.clientId, AppConfig.clientSecret)

    @POST("oauth/token")
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache, no-store, must-revalidate")
    suspend fun clientCredentialsToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String
    ) : ApplicationTokenDto

    /**
     * The code_verifier field carries the PKCE verifier that pairs with the challenge from the
     * authorization request.
     */
    @POST("oauth/token")
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache, no-store, must-revalidate")
    suspend fun exchangeAuthorizationCode(
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("grant_type") grantType: String,
        @Field("code_verifier") codeVerifier: String
    ) : UserTokenDto
}
