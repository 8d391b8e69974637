package fr.rallelix.mcdplus.data.loyalty.model.mapper

import app.register.ParisTimeZone
import fr.rallelix.mcdplus.data.loyalty.model.MembershipHistoryDto
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipActivityType
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipBooster
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipHistory
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipHistoryChannel
import fr.rallelix.mcdplus.domain.loyalty.model.Source
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Locale

class MembershipHistoryMapper {

    /**
     * Returns null when the value cannot be signed or the source is not authorized for the type,
     * so callers must expect gaps.
     */
    fun toDomain(
        membershipHistoryDto: MembershipHistoryDto,
        createdAt: ZonedDateTime,
        restaurantRefs: List<RestaurantName>
    ): MembershipHistory? {
        val value = membershipHistoryDto.getSignedValue() ?: return null
        val restaurant = getHistoryRestaurant(membershipHistoryDto, restaurantRefs)
        return when (membershipHistoryDto.getSource()) {
            Source.ORDER -> membershipHistoryDto.toOrderHistory(createdAt, value, restaurant)
            // Yields null when the DTO carries no boosters.
            Source.BOOSTER -> membershipHistoryDto.toBoosterHistory(createdAt, value, restaurant)
            Source.SAV -> createdAt.toSavHistory(value)
            Source.EXPIRATION -> createdAt.toExpirationHistory(value)
            Source.GAME_CENTER -> createdAt.toTokenConversionHistory(value)
            Source.REWARD -> createdAt.toExclusivityRewardorderHistory(value)
            // REWARD_CANCELLATION reuses the SAV subtype, so both look the same in the domain.
            Source.REWARD_CANCELLATION -> createdAt.toSavHistory(value)
            else -> null
        }
    }

    fun toDomain(
        membershipHistoryDtoList: List<MembershipHistoryDto>,
        restaurantRefs: List<RestaurantName>
    ): List<MembershipHistory> =
        membershipHistoryDtoList
            .mapNotNull {
                // A new formatter is built for each entry; an unparsable createdAt makes parse
                // throw ParseException, which aborts the whole list instead of dropping one entry.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.FRENCH)
                val date = simpleDateFormat.parse(it.createdAt)
                val zonedDateTime = ZonedDateTime.ofInstant(date?.toInstant(), ParisTimeZone.zone)
                toDomain(it, zonedDateTime, restaurantRefs)
            }

    private fun getHistoryRestaurant(
        membershipHistoryDto: MembershipHistoryDto,
        restaurantRefs: List<RestaurantName>
    ): RestaurantName? {
        // Without an order the ref is null, and since RestaurantName.ref is non-null, no
        // restaurant matches.
        val orderRestaurantRef = membershipHistoryDto.order?.let { it.restaurantId.toString() }
        return restaurantRefs.firstOrNull { it.ref == orderRestaurantRef }
    }

    /**
     * Null when the value or type is missing or unknown, or when the activity type defines no sign
     * function; otherwise the type's sign is applied to the raw value.
     */
    private fun MembershipHistoryDto.getSignedValue(): Int? {
        val value = this.getValue() ?: return null
        val type = type?.toDomainType() ?: return null
        return type.sign?.invoke(value)
    }

    // Only keeps the source when it is authorized for the activity type
    private fun MembershipHistoryDto.getSource(): Source? {
        val membershipHistorySource = Source.form(this.source)
        val currentType = this.type?.toDomainType() ?: return null
        // Returns the parsed source only if it is in the type's authorized list; a null list also
        // yields null.
        return currentType.authorizedSources?.firstOrNull { it == membershipHistorySource }
    }

    /**
     * An explicit value wins; only for BURN does a missing value fall back to totalBurntPoints,
     * e.g. value null and totalBurntPoints 50 gives 50 before signing.
     */
    private fun MembershipHistoryDto.getValue(): Int? = value ?: if (type == "BURN") {
        totalBurntPoints
    } else {
        null
    }

    private fun MembershipHistoryDto.toBoosterHistory(
        createdAt: ZonedDateTime,
        value: Int,
        restaurant: RestaurantName?,
    ): MembershipHistory.BoosterHistory? {
        val dtoBoosters = this.boosters
        return if (dtoBoosters.isNullOrEmpty()) {
            null
        } else {
            MembershipHistory.BoosterHistory(
                createdAt = createdAt,
                totalValue = value,
                boosters = dtoBoosters.map { MembershipBooster(it.description, it.value) },
                restaurantName = restaurant?.name
            )
        }
    }

    private fun ZonedDateTime.toExclusivityRewardorderHistory(
        value: Int
    ): MembershipHistory.ExclusivityRewardOrderHistory =
        MembershipHistory.ExclusivityRewardOrderHistory(
            createdAt = this,
            totalValue = value,
        )

    private fun ZonedDateTime.toExpirationHistory(
        value: Int
    ): MembershipHistory.ExpirationHistory =
        MembershipHistory.ExpirationHistory(
            createdAt = this,
            totalValue = value,
        )

    private fun MembershipHistoryDto.toOrderHistory(
        createdAt: ZonedDateTime,
        value: Int,
        restaurant: RestaurantName?,
    ): MembershipHistory.OrderHistory =
        MembershipHistory.OrderHistory(
            createdAt = createdAt,
            totalValue = value,
            restaurantName = restaurant?.name,
            channel = order?.channel?.toDomainChannel()
        )

    private fun ZonedDateTime.toSavHistory(
        value: Int
    ): MembershipHistory.SavHistory =
        MembershipHistory.SavHistory(
            createdAt = this,
            totalValue = value,
        )

    private fun ZonedDateTime.toTokenConversionHistory(
        value: Int
    ): MembershipHistory.TokenConversionHistory =
        MembershipHistory.TokenConversionHistory(
            createdAt = this,
            totalValue = value,
        )

    /**
     * Unknown or null channels map to null, which leaves OrderHistory without a channel.
     */
    private fun String?.toDomainChannel(): MembershipHistoryChannel? =
        when (this) {
            "WEB" -> MembershipHistoryChannel.WEB
            "DRIVE" -> MembershipHistoryChannel.DRIVE
            "KIOSK" -> MembershipHistoryChannel.KIOSK
            "COUNTER" -> MembershipHistoryChannel.COUNTER
            else -> null
        }

    /**
     * Unrecognized types return null, which makes both getSignedValue and getSource drop the
     * entry.
     */
    private fun String?.toDomainType(): MembershipActivityType? =
        when (this) {
            "DELETION" -> MembershipActivityType.DELETION
            "EARN" -> MembershipActivityType.EARN
            "BURN" -> MembershipActivityType.BURN
            else -> null
        }

    /**
     * ref is compared to the order's restaurantId as a string; name is what order and booster
     * histories receive.
     */
    data class RestaurantName(val ref: String, val name: String)
}
