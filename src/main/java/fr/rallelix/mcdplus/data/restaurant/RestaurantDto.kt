package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.data.dto.DalleBexDto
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
    val openingHours: List<OpeningSlotViewDto> = emptyList(),
    val status: RestaurantStatus? = RestaurantStatus.CLOSED,
    val coordinates: Coordinates?,
    val restaurantAddress: List<RestaurantAddress>,
    val saleTypes: List<DalleBexDto>,
    val facilities: List<FacilityDto> = emptyList(),
    val deliveryPartners: List<DeliveryPartnerDto> = emptyList(),
    val region: String?,
    val actualMaxAmountCAndC: Double?,
    val actualMaxAmountMcDelivery: Double?,
    val news: List<NewsRestaurantViewDto>? = null,
    val donationOptin: Boolean = false,
    val tip: TipDto? = null
)
