package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable
import fr.rallelix.mcdplus.data.tip.TipDto

/**
 * Restaurant.
 */
@Serializable
data class RestaurantDto(
    val ref: String,
    val name: String,
    val phone: String?,
    val openingHours: List<DayBusinessHourDto> = emptyList(),
    val status: RestaurantOpeningStatusDto? = RestaurantOpeningStatusDto.CLOSED,
    val coordinates: RestaurantCoordinates?,
    val restaurantAddress: List<String>,
    val saleTypes: List<String>,
    val facilities: List<String> = emptyList(),
    val deliveryPartners: List<String> = emptyList(),
    val region: String?,
    val actualMaxAmountCAndC: Double?,
    val actualMaxAmountMcDelivery: Double?,
    val news: List<NewsRestaurantViewDto>? = null,
    val donationOptin: Boolean = false,
    val tip: TipDto? = null
)
