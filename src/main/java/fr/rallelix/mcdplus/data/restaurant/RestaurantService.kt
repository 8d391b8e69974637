package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerCreateDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressEligibilityDtoV2
import fr.rallelix.mcdplus.data.restaurant.model.RestaurantsListDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Stops Kotlin from emitting wildcard generic types for the List and Map parameters, which
 * Retrofit rejects as parameter types.
 */
@JvmSuppressWildcards
interface RestaurantService {
    /**
     * Method dedicated to the get of the restaurants with the default responseGroups
     */
    suspend fun listRestaurantsDefault(dto: RestaurantsListDto): List<RestaurantDto> {
        // Each response group is sent as a repeated responseGroups query parameter. Callers
        // needing other groups must call listRestaurants directly.
        return listRestaurants(
            dto = dto,
            responseGroups = listOf(
                ResponseGroupsDto.RG_RESTAURANT_SALE_TYPES,
                ResponseGroupsDto.RG_RESTAURANT_FACILITIES,
                ResponseGroupsDto.RG_RESTAURANT_DELIVERY_PARTNERS,
                ResponseGroupsDto.RG_RESTAURANT_TECHNICAL_FACILITIES,
            ),
        )
    }

    /**
     * Get geofencing radius for a given restaurant ref
     */
    @GET("/api/restaurant/{restaurantRef}/geofencingRadius")
    suspend fun getGeofencingRadius(
        @Path("restaurantRef") restaurantRef: String
    ): Response<GeofencingInfoDto>

    /**
     * Retrieves eligibility of a delivery address.
     */
    @Headers("No-Authentication: true")
    @POST("/api/restaurant/{ref}/address/checkeligibilityV2")
    suspend fun checkDeliveryEligibility(
        @Path("ref") ref: String,
        @Body addressCreateDto: AddressCustomerCreateDto,
    ): Response<DeliveryAddressEligibilityDtoV2>

    /**
     * Retrieves a list of restaurants.
     */
    @POST("/api/restaurant")
    suspend fun listRestaurants(
        @Body dto: RestaurantsListDto,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): List<RestaurantDto>

    /**
     * Retrieves all restaurants within a range ([dist]) of an address ([address]).
     */
    @GET
    suspend fun searchRestaurants(
        @Url url: String,
        @Query("address") address: String,
        @Query("dist") dist: Int?,
        @Query("center") location: String?,
        @QueryMap queryMap: Map<String, Int>,
        @Query("authToken") authToken: String?,
        @Query("db") db: String?,
    ): RestaurantResponse

    /**
     * Retrieves all pods of a restaurant ([id]).
     */
    @GET("/api/restaurant/{id}/pods")
    suspend fun getRestaurantPods(
        @Path("id") id: String,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): Response<List<PodDto>>

    /**
     * Retrieves the restaurants around a position ([latitude], [longitude], within [radius]), each
     * "meta<type>" flag of [metaFlags] filtering on a menu type or an eat type facility.
     * Declared from RestaurantRepositoryImpl.getRestaurantsListByDalleBex's
     * call (its arguments and the List<RestaurantDto> its mapper reads); the path and the query
     * names are inferred in the style of the siblings.
     */
    @GET("/api/restaurant")
    suspend fun getRestaurant(
        @Query("language") language: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int?,
        @QueryMap metaFlags: Map<String, Int>,
    ): Response<List<RestaurantDto>>

    /**
     * Retrieves a restaurant ([id]).
     */
    @GET("/api/restaurant/{id}")
    suspend fun getRestaurant(
        @Path("id") id: String,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): Response<RestaurantDto>
}
