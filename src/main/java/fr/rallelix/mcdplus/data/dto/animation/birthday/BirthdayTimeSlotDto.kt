package fr.rallelix.mcdplus.data.dto.animation.birthday

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.animation.AnimationTimeSlotDto
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayProperties
import kotlinx.serialization.Serializable

/**
 * A restaurant's birthday offer: the price (when given), the children and age limits, the bookable
 * slots and the cakes and gifts to choose from.
 */
@Keep
@Serializable
data class BirthdayTimeSlotDto(
    val price: Double?,
    val minimumChildren: Int,
    val maximumChildren: Int,
    val minimumAge: Int,
    val maximumAge: Int,
    val slots: List<TimeSlotDto>,
    val cakes: List<BirthdayChoiceDto>,
    val gifts: List<BirthdayChoiceDto>,
) : AnimationTimeSlotDto {

    /**
     * The restaurant's birthday terms with its slots, as BirthdayApi answers them through AnimationBookingApi.
     * Written: the first commit's class does not implement the interface that the API's override needs; the names
     * pair up field by field (price by child, the children and age bounds, the gifts and cakes).
     */
    override fun toDomain() = RestaurantBirthdayInfo(
        RestaurantBirthdayProperties(
            priceByChild = price,
            maxChildrenNumber = maximumChildren,
            minChildrenNumber = minimumChildren,
            maxAge = maximumAge,
            minAge = minimumAge,
            gifts = gifts.map { it.toGift() },
            cakes = cakes.map { it.toCake() },
        ),
        slots.map { it.toDomain() },
    )
}
