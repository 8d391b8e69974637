/*
 * Loads restaurant data for BasketStore by calling RestaurantService and reading two caches held
 * by memoryCache. Network calls go through useCase, which maps each response with dataSource or a
 * DTO mapper. List searches return an empty list on failure, while cached lookups throw through
 * getOrThrow. For the cached lookups, fresh is used only when the caller asks for a refresh and
 * refreshPolicy.shouldRefresh agrees; otherwise get is used. Status checks become an outcome
 * through toOutcome, and delivery address updates return the useCase result mapped with toDto.
 */
package fr.rallelix.mcdplus.data.restaurant

import app.holder2.AuthStore
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import user.AuthenticatedUser
import user.CartState
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto.RG_RESTAURANT_DELIVERY_PARTNERS
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto.RG_RESTAURANT_FACILITIES
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto.RG_RESTAURANT_NEWS
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto.RG_RESTAURANT_SALE_TYPES
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto.RG_RESTAURANT_TECHNICAL_FACILITIES
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto.RG_RESTAURANT_TIP
import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerCreateDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressExtensionDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressTypeDto
import fr.rallelix.mcdplus.data.dto.delivery.toDto
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.data.restaurant.model.RestaurantsListDto
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import logging.Logger
import store.BasketStore
import result.toOutcome
import retrofit2.Response

/**
 * Only api is exposed as a JVM field; the mapper, the caches and the refresh policy stay private.
 */
class RestaurantRepositoryImpl(
    @JvmField val api: RestaurantService,
    private val dataSource: RestaurantScheduleMapper,
    private val memoryCache: RestaurantTag,
    private val refreshPolicy: AuthStore,
) : BasketStore {
    /**
     * For menuTypes ["A", "B"] and a null dalleBex, the query map is {"metaA": 1, "metaB": 1}. If
     * the facility id matches one of those keys, the eat type entry wins, because the right side
     * of + overrides. Null coordinates send null latitude and longitude.
     */
    override suspend fun getRestaurantsListByDalleBex(
        dalleBex: DalleBex?,
        language: String,
        coordinates: Coordinates?,
        menuTypes: List<String>,
        radius: Int?,
    ): List<Restaurant> {
        // A null dalleBex adds no facility flag, so the search is not filtered by eat type.
        val eatTypesParams =
            dalleBex?.let { mapOf(dalleBex.toDto().facilityId to 1) }
                ?: mapOf()

        // One "meta<type>" query flag per menu type, plus the eat type facility flag
        val menuTypesFixed =
            menuTypes.associateBy({ "meta$it" }, { 1 }) +
                eatTypesParams

        // dataSource::map turns the response into restaurants, and any failure from useCase
        // becomes an empty list.
        return useCase(dataSource::map) {
            api.getRestaurant(language, coordinates?.latitude, coordinates?.longitude, radius, menuTypesFixed)
        }.getOrDefault(listOf())
    }

    override suspend fun getRestaurantsList(restaurantIds: List<String>): List<Restaurant> {
        // listRestaurantsDefault answers the body itself; wrapped as a successful Response for useCase.
        return useCase({ dataSource.map(it) }) {
            Response.success(api.listRestaurantsDefault(RestaurantsListDto(restaurantIds)))
        }.getOrDefault(listOf())
    }

    /**
     * Reads the geofence cache by key, and getOrThrow makes a failed fetch surface as an exception
     * to the caller.
     */
    override suspend fun refreshRestaurant(
        key: String,
        checkCache: Boolean,
    ) = memoryCache.geofenceCache
        .run {
            // Because of short-circuiting, shouldRefresh is consulted only when checkCache is true.
            if (checkCache && refreshPolicy.shouldRefresh()) fresh(key) else get(key)
        }.getOrThrow()

    override suspend fun getRestaurant(
        id: String,
        withNews: Boolean,
        refresh: Boolean,
    ): Restaurant {
        // A refresh happens only when the caller asks for one and the policy allows it; in every
        // other case the cached value is read.
        val checkCache = refresh && refreshPolicy.shouldRefresh()
        Logger.d("get restaurant : refresh = $checkCache")
        // The list is mutable so that the news branch can append to it.
        val cash4s =
            mutableListOf(
                RG_RESTAURANT_SALE_TYPES,
                RG_RESTAURANT_FACILITIES,
                RG_RESTAURANT_TECHNICAL_FACILITIES,
                RG_RESTAURANT_DELIVERY_PARTNERS,
                RG_RESTAURANT_TIP,
            )
        return memoryCache.restaurantCache.run {
            if (withNews) {
                // apply changes cash4s in place, so newsGroups is that same list, now holding six
                // groups with news last.
                val newsGroups = cash4s.apply { add(RG_RESTAURANT_NEWS) }
                if (checkCache) fresh(RestaurantRequest(id, newsGroups)) else get(RestaurantRequest(id, newsGroups))
            } else {
                // These are the same five groups as cash4s, built as a separate list without news.
                val defaultGroups =
                    listOf(
                        RG_RESTAURANT_SALE_TYPES,
                        RG_RESTAURANT_FACILITIES,
                        RG_RESTAURANT_TECHNICAL_FACILITIES,
                        RG_RESTAURANT_DELIVERY_PARTNERS,
                        RG_RESTAURANT_TIP,
                    )
                if (checkCache) fresh(RestaurantRequest(id, defaultGroups)) else get(RestaurantRequest(id, defaultGroups))
            }.getOrThrow()
        }
    }

    /**
     * The geofencing response is mapped with toStatus, which receives checkCache, and the result
     * is then wrapped with toOutcome.
     */
    override suspend fun fetchRestaurantStatus(
        uid: String,
        checkCache: Boolean,
    ) = useCase({ it.toStatus(checkCache) }) { api.getGeofencingRadius(uid) }.toOutcome()

    /**
     * The delivery eligibility response is mapped with toDto.
     */
    override suspend fun updateDeliveryAddress(
        addressId: String,
        deliveryAddress: Locality,
        cart: CartState,
    ) = useCase({ it.toDto() }) {
        // A null address type falls back to DeliveryAddressTypeDto.DEFAULT, and a null location
        // sends null coordinates. The mobile phone is sent only when cart is an AuthenticatedUser;
        // otherwise it is null.
        api
            .checkDeliveryEligibility(
                addressId,
                AddressCustomerCreateDto(
                    type = deliveryAddress.type?.toDto() ?: DeliveryAddressTypeDto.DEFAULT,
                    address1 = deliveryAddress.fullAddress,
                    zipCode = deliveryAddress.postalCode,
                    city = deliveryAddress.city,
                    country = deliveryAddress.countryCode,
                    displayCountry = deliveryAddress.countryName,
                    comment = deliveryAddress.addressDetails,
                    deliveryAddressExtensionDto =
                        DeliveryAddressExtensionDto(
                            deliveryAddress.location?.latitude,
                            deliveryAddress.location?.longitude,
                            null,
                            null,
                            (cart as? AuthenticatedUser)?.mobilePhone,
                        ),
                ),
            )
    }
}
