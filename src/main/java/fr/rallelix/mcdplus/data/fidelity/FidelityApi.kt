/*
 * Declares the Retrofit endpoints for loyalty program enrollment, program lookup and terms,
 * memberships and their history, available rewards, the favorite restaurant, program restaurants
 * and the membership wallet. Every method is a suspend function that returns a Response, so
 * callers can check the HTTP status before reading a body whose type is nullable. The userId,
 * restaurantId, programId and membershipId arguments fill path segments, except where a method
 * marks restaurantId or vendor as a query parameter. The nested ResponseFidRestaurants type is
 * decoded by its generated Moshi adapter.
 */
package fr.rallelix.mcdplus.data.fidelity

import com.squareup.moshi.JsonClass

import fr.rallelix.mcdplus.data.loyalty.model.EnrollBody
import fr.rallelix.mcdplus.data.loyalty.model.LoyaltyProgramNetwork
import fr.rallelix.mcdplus.data.loyalty.model.MembershipHistoryDto
import fr.rallelix.mcdplus.data.loyalty.model.MembershipNetwork
import fr.rallelix.mcdplus.data.loyalty.model.RewardNetwork
import fr.rallelix.mcdplus.data.fidelity.model.WalletDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FidelityApi {

    /**
     * Sends EnrollBody as the request body and reads the resulting memberships through the
     * Response, whose list body may be null.
     */
    @POST("user/{userId}/restaurants/{restaurantId}/programs/enroll")
    suspend fun enrollInPrograms(
        @Path("userId") userId: String,
        @Path("restaurantId") restaurantId: String,
        @Body enrollBody: EnrollBody,
    ): Response<List<MembershipNetwork>?>

    /**
     * The restaurants=false query is fixed in the path template, so callers cannot change it, and
     * getUserRestaurantPrograms makes the same lookup scoped to a userId.
     */
    @GET("restaurant/{restaurantId}/programs?restaurants=false")
    suspend fun getRestaurantPrograms(
        @Path("restaurantId") restaurantId: String,
    ): Response<List<LoyaltyProgramNetwork>?>

    @GET("user/{userId}/restaurant/{restaurantId}/programs?restaurants=false")
    suspend fun getUserRestaurantPrograms(
        @Path("userId") userId: String,
        @Path("restaurantId") restaurantId: String,
    ): Response<List<LoyaltyProgramNetwork>?>

    @GET("restaurant/{restaurantId}/programs/{programId}/cgu")
    suspend fun getProgramCgu(
        @Path("restaurantId") restaurantId: String,
        @Path("programId") programId: Int,
    ): Response<String?>

    /**
     * Here restaurantId is a query parameter rather than a path segment, as it is in
     * getAvailableRewards.
     */
    @GET("user/{userId}/memberships/active")
    suspend fun getActiveMemberships(
        @Path("userId") userId: String,
        @Query("restaurantId") restaurantId: String,
    ): Response<List<MembershipNetwork>?>

    /**
     * membershipId is a String here but an Int in getWallet, so callers that hold one form must
     * convert it.
     */
    @GET("user/{userId}/memberships/{membershipId}/activity")
    suspend fun getMembershipHistory(
        @Path("userId") userId: String,
        @Path("membershipId") membershipId: String,
    ): Response<List<MembershipHistoryDto>?>

    /**
     * Removes the membership by restaurant id, not by membership id.
     */
    @DELETE("user/{userId}/memberships/restaurant/{restaurantId}")
    suspend fun deleteMembership(
        @Path("userId") userId: String,
        @Path("restaurantId") restaurantId: String,
    ): Response<Unit?>

    @GET("user/{userId}/rewards/available")
    suspend fun getAvailableRewards(
        @Path("userId") userId: String,
        @Query("restaurantId") restaurantId: String,
    ): Response<List<RewardNetwork>?>

    /**
     * This PUT has no body, so the two path ids carry all the data.
     */
    @PUT("user/{userId}/restaurants/{restaurantId}/favorite")
    suspend fun setFavoriteRestaurant(
        @Path("userId") userId: String,
        @Path("restaurantId") restaurantId: String,
    ): Response<Unit?>

    @GET("programs/{programId}/restaurants")
    suspend fun getProgramRestaurants(
        @Path("programId") programId: Int,
    ): Response<ResponseFidRestaurants?>

    /**
     * Sets a Content-Type header even though this GET sends no body, and vendor goes in the query
     * string.
     */
    @Headers("Content-Type: application/json")
    @GET("user/{userId}/memberships/{membershipId}/wallet")
    suspend fun getWallet(
        @Path("userId") userId: String,
        @Path("membershipId") membershipId: Int,
        @Query("vendor") vendor: String,
    ): Response<WalletDto?>

    /**
     * Wraps the restaurant id list returned by getProgramRestaurants.
     */
    @JsonClass(generateAdapter = true)
    data class ResponseFidRestaurants(
        val restaurants: List<String>,
    )

}
