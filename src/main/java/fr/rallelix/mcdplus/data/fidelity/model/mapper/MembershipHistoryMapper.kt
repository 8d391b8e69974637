package fr.rallelix.mcdplus.data.fidelity.model.mapper

import fr.rallelix.mcdplus.data.fidelity.model.MembershipHistoryDto
import fr.rallelix.mcdplus.domain.fidelity.model.MembershipActivityType
import fr.rallelix.mcdplus.domain.fidelity.model.MembershipBooster
import fr.rallelix.mcdplus.domain.fidelity.model.MembershipHistory
import fr.rallelix.mcdplus.domain.fidelity.model.MembershipHistoryChannel
import fr.rallelix.mcdplus.domain.fidelity.model.Source
import fr.rallelix.mcdplus.domain.restaurant.model.franceZoneId
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Locale

class MembershipHistoryMapper {

    /**
     * Pairs a restaurant reference, compared as text with an order's restaurantId, with the name
     * copied into order entries.
     */
    data class RestaurantName(
        val ref: String,
        val name: String
    )

    /**
     * Null results are collected and removed only at the end; three DTOs where one has an unknown
     * type give two entries.
     */
    fun toDomain(dtoList: List<MembershipHistoryDto>, restaurantRefs: List<RestaurantName>): List<MembershipHistory> {
        val history = mutableListOf<MembershipHistory?>()

        for (dto in dtoList) {
            // A new formatter per item means no formatter is shared between calls; text not
            // matching the pattern makes parse throw ParseException, which aborts the whole list.
            val dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.FRENCH).parse(dto.createdAt)
            val zonedDateTime = ZonedDateTime.ofInstant(dateTime?.toInstant(), franceZoneId)

            history.add(toDomain(dto, zonedDateTime, restaurantRefs))
        }

        return history.filterNotNull()
    }

    /**
     * The first matching ref wins; with no order or no restaurantId the comparison is against
     * null, which no ref equals, so no restaurant is found.
     */
    private fun getHistoryRestaurant(dto: MembershipHistoryDto, restaurantRefs: List<RestaurantName>): RestaurantName? =
        restaurantRefs.find { it.ref == dto.order?.restaurantId?.toString() }

    /**
     * Null when the DTO has no order, which drops an ORDER-sourced entry entirely.
     */
    private fun toOrderHistory(
        dto: MembershipHistoryDto,
        createdAt: ZonedDateTime,
        value: Int,
        restaurantName: RestaurantName?
    ) =
        dto.order?.let { order ->
            MembershipHistory.OrderHistory(
                orderedAt = createdAt,
                value = value,
                restaurant = restaurantName?.name,
                channel = order.channel?.let { toDomainChannel(it) },
            )
        }

    private fun toDomainChannel(channel: String?): MembershipHistoryChannel? =
        when (channel) {
            "WEB" -> MembershipHistoryChannel.WEB
            "KIOSK" -> MembershipHistoryChannel.KIOSK
            "COUNTER" -> MembershipHistoryChannel.COUNTER
            "DRIVE" -> MembershipHistoryChannel.DRIVE
            else -> null
        }

    /**
     * The parsed source is kept only if the type's authorizedSources contain it; an unknown type
     * or an unauthorized source gives null and the entry is dropped.
     */
    private fun getSource(dto: MembershipHistoryDto): Source? {
        val source = Source.form(dto.source)
        return toDomainType(dto.type)?.authorizedSources?.firstOrNull { source == it }
    }

    /**
     * An explicit value wins and only BURN falls back to totalBurntPoints: BURN with value null
     * and totalBurntPoints 120 gives 120, EARN with value null gives null.
     */
    private fun getValue(dto: MembershipHistoryDto): Int? =
        dto.value ?: if (dto.type == "BURN") dto.totalBurntPoints else null

    /**
     * The sign comes from the activity type's sign function, not from the DTO; an unrecognised
     * type gives null.
     */
    private fun getSignedValue(dto: MembershipHistoryDto): Int? =
        getValue(dto)?.let { value ->
            toDomainType(dto.type)?.sign?.invoke(value)
        }

    /**
     * Null when there is no signed value, when the source is null or unhandled, when an ORDER
     * entry lacks its order, or when a BOOSTER entry has no boosters.
     */
    fun toDomain(
        dto: MembershipHistoryDto,
        createdAt: ZonedDateTime,
        restaurantRefs: List<RestaurantName>
    ): MembershipHistory? =
        getSignedValue(dto)?.let { value ->
            val restaurant = getHistoryRestaurant(dto, restaurantRefs)
            when (getSource(dto)) {
                Source.ORDER -> toOrderHistory(dto, createdAt, value, restaurant)
                Source.BOOSTER -> toBoosterHistory(dto, createdAt, value)
                Source.EXPIRATION -> toExpirationHistory(createdAt, value)
                Source.SAV -> toSavHistory(createdAt, value)
                else -> null
            }
        }

    private fun toDomainType(type: String?): MembershipActivityType? =
        when (type) {
            "BURN" -> MembershipActivityType.BURN
            "EARN" -> MembershipActivityType.EARN
            "DELETION" -> MembershipActivityType.DELETION
            else -> null
        }

    /**
     * Null for a missing or empty boosters list, so a booster entry always holds at least one
     * booster.
     */
    private fun toBoosterHistory(
        dto: MembershipHistoryDto,
        createdAt: ZonedDateTime,
        value: Int
    ) =
        dto.boosters
            ?.takeIf { it.isNotEmpty() }
            ?.let { domainBoosters ->
                MembershipHistory.BoosterHistory(
                    boostedAt = createdAt,
                    value = value,
                    boosters = domainBoosters.map {
                        MembershipBooster(
                            description = it.description,
                            value = it.value
                        )
                    }
                )
            }

    private fun toExpirationHistory(
        createdAt: ZonedDateTime,
        value: Int
    ) =
        MembershipHistory.ExpirationHistory(
            createdAt = createdAt,
            value = value
        )

    private fun toSavHistory(
        createdAt: ZonedDateTime,
        value: Int
    ) =
        MembershipHistory.SavHistory(
            createdAt = createdAt,
            value = value
        )
}
