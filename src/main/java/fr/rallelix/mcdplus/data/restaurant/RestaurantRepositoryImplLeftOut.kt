// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantRepositoryImpl.kt
// no longer holds (21 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of RestaurantRepositoryImpl.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 1103e2b9, ee311e97, 07b93801, 7281086f, aeb26acb, 90db3092, 960aaef6, 60345975.
package fr.rallelix.mcdplus.data.restaurant
import cache.refresh
import cache.request
import fr.rallelix.mcdplus.data.restaurant.RestaurantMemoryCacheDataSource.RestaurantRequest
import logging.Logger3
import repository.BasketStore
class RestaurantRepositoryImpl(
    private val api: RestaurantService,
) : BasketStore {
    override suspend fun getRestaurantsList(restaurantIds: List<String>): List<Restaurant> {
        return useCase({ dataSource.map(it) }) {
            api.listRestaurants(RestaurantsListDto(restaurantIds))
        }.getOrDefault(listOf())
    }
    override suspend fun refreshRestaurant(
    ) = memoryCache.geofenceCache
        .run {
            // Because of short-circuiting, canRefresh is consulted only when checkCache is true.
            if (checkCache && refreshPolicy.canRefresh()) refresh(key) else request(key)
        }.getOrThrow()
    override suspend fun getRestaurant(
    ): Restaurant {
        val checkCache = refresh && refreshPolicy.canRefresh()
        Logger3.debug("get restaurant : refresh = $checkCache")
        return memoryCache.restaurantCache.run {
            if (withNews) {
                if (checkCache) refresh(RestaurantRequest(id, newsGroups)) else request(RestaurantRequest(id, newsGroups))
            } else {
                if (checkCache) refresh(RestaurantRequest(id, defaultGroups)) else request(RestaurantRequest(id, defaultGroups))
            }.getOrThrow()
        }
    }
    override suspend fun fetchRestaurantStatus(
    ) = useCase({ it.toStatus(checkCache) }) { api.getRestaurantStatus(uid) }.toOutcome()
    override suspend fun updateDeliveryAddress(
    ) = useCase({ it.toDto() }) {
        api
            .editDeliveryAddress(
                AddressCustomerCreateDto(
                    addressType = deliveryAddress.type?.toDto() ?: DeliveryAddressTypeDto.DEFAULT,
                    fullAddress = deliveryAddress.fullAddress,
                    postalCode = deliveryAddress.postalCode,
                    countryName = deliveryAddress.countryName,
                    addressDetails = deliveryAddress.addressDetails,
                    extensions =
                ),
            )
    }
}
