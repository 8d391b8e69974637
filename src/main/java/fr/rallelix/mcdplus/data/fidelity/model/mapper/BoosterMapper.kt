/*
 * Converts booster payloads from the network layer into domain Bonus objects for one restaurant.
 * The main mapFromNetwork first passes each booster through shameLogBooster, which reports and
 * discards boosters missing the lists or threshold their type needs. Each remaining booster is
 * dispatched on its concrete type to the matching Bonus class, with start and end strings parsed
 * through the shared fidDateFormatter. Wording products and daypart planning entries go through
 * the smaller mapFromNetwork overloads, and products are delegated to the supplied FidelityMapper.
 * External and unknown boosters both collapse to UnknownBonus, and the class keeps no state
 * between calls.
 */
package fr.rallelix.mcdplus.data.fidelity.model.mapper

import fr.rallelix.mcdplus.data.loyalty.model.BoosterExternalNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalAmmountNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalChannelNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalDaypartNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalFirstConnectNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalFirstEnrollNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalProductNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNationalChannelNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNationalFirstConnectNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNationalFirstEnrollNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNationalProductNetwork
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNetwork
import fr.rallelix.mcdplus.data.loyalty.model.ProductNetwork
import fr.rallelix.mcdplus.data.loyalty.model.UnknownBoosterNetwork
import fr.rallelix.mcdplus.data.loyalty.model.mapper.FidelityMapper
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus
import fr.rallelix.mcdplus.domain.fidelity.model.BonusLocalAmount
import fr.rallelix.mcdplus.domain.fidelity.model.BonusLocalChannel
import fr.rallelix.mcdplus.domain.fidelity.model.BonusLocalDaypart
import fr.rallelix.mcdplus.domain.fidelity.model.BonusLocalFirstConnect
import fr.rallelix.mcdplus.domain.fidelity.model.BonusLocalFirstEnroll
import fr.rallelix.mcdplus.domain.fidelity.model.BonusLocalProduct
import fr.rallelix.mcdplus.domain.fidelity.model.BonusNationalChannel
import fr.rallelix.mcdplus.domain.fidelity.model.BonusNationalFirstConnect
import fr.rallelix.mcdplus.domain.fidelity.model.BonusNationalFirstEnroll
import fr.rallelix.mcdplus.domain.fidelity.model.BonusNationalProduct
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.fidelity.model.UnknownBonus
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import logging.Logger as ErrorReporter

/**
 * Holds no fields, so one instance can serve any number of restaurants. The three mapFromNetwork
 * overloads are told apart by parameter type, including when passed as ::mapFromNetwork
 * references.
 */
class BoosterMapper {

    // Reports and drops boosters that lack the data required by their type.
    private fun shameLogBooster(restaurantId: String, b: BoosterNetwork): BoosterNetwork? =
        when {
            // Whatever ErrorReporter.e returns is thrown away by let { null }, so this branch
            // yields null and the booster is dropped. Because of this check, the channels!! in the
            // national channel branch of mapFromNetwork cannot throw.
            b is BoosterNationalChannelNetwork && b.channels == null ->
                ErrorReporter.e(IllegalStateException("Restaurant $restaurantId doesn't have channels for a channel Bonus"))
                    .let { null }
            // A local channel booster with null channels is reported and dropped here, so it never
            // reaches the BonusLocalChannel construction.
            b is BoosterLocalChannelNetwork && b.channels == null ->
                ErrorReporter.e(IllegalStateException("Restaurant $restaurantId doesn't have channels for a channel Bonus"))
                    .let { null }
            // Either list being null is enough to drop the booster, but empty lists pass. This
            // check is what keeps the products!! and wordingProducts!! in the national product
            // branch from throwing.
            b is BoosterNationalProductNetwork && (b.products == null || b.wordingProducts == null) ->
                ErrorReporter.e(IllegalStateException("Restaurant $restaurantId doesn't have products for a products Bonus"))
                    .let { null }
            // Same rule as the national product case; it covers the two !! dereferences in the
            // BonusLocalProduct branch.
            b is BoosterLocalProductNetwork && (b.products == null || b.wordingProducts == null) ->
                ErrorReporter.e(IllegalStateException("Restaurant $restaurantId doesn't have products for a products Bonus"))
                    .let { null }
            // Only a null threshold is rejected here, so any non-null value passes this check.
            b is BoosterLocalAmmountNetwork && b.threshold == null ->
                ErrorReporter.e(IllegalStateException("Restaurant $restaurantId doesn't have threshold for a ammount Bonus"))
                    .let { null }

            else -> b
        }

    /**
     * Returns null only when shameLogBooster dropped the booster; every other path returns a
     * Bonus. The when has no else branch, so a new BoosterNetwork subtype needs its own branch
     * here before this compiles. Each startAt and endAt is parsed with ZonedDateTime.parse, which
     * throws DateTimeParseException on text without a resolvable offset or zone; nothing here
     * catches it, so a malformed date fails the whole call instead of returning null. In the
     * product branches, mapNotNull drops any product FidelityMapper maps to null, so three payload
     * products with one unmappable yield a bonus with two, and possibly with none. A null planning
     * on a daypart booster stays null.
     */
    fun mapFromNetwork(booster: BoosterNetwork, restaurantId: String, fidelityMapper: FidelityMapper): Bonus? =
        shameLogBooster(restaurantId, booster)?.let { b: BoosterNetwork ->
            when (b) {
                is BoosterNationalFirstEnrollNetwork -> BonusNationalFirstEnroll(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                )

                is BoosterNationalFirstConnectNetwork -> BonusNationalFirstConnect(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                )

                is BoosterNationalProductNetwork -> BonusNationalProduct(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                    products = b.products!!.mapNotNull { product: ProductNetwork ->
                        fidelityMapper.mapFromNetwork(product, restaurantId)
                    },
                    wordingProducts = b.wordingProducts!!.map(::mapFromNetwork),
                )

                is BoosterNationalChannelNetwork -> BonusNationalChannel(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                    channels = b.channels!!,
                )

                is BoosterLocalFirstEnrollNetwork -> BonusLocalFirstEnroll(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                    restaurants = b.restaurants,
                )

                is BoosterLocalFirstConnectNetwork -> BonusLocalFirstConnect(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                    restaurants = b.restaurants,
                )

                is BoosterLocalDaypartNetwork -> BonusLocalDaypart(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                    restaurants = b.restaurants,
                    planning = b.planning?.map(::mapFromNetwork),
                )

                is BoosterLocalProductNetwork -> BonusLocalProduct(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                    restaurants = b.restaurants,
                    wordingProducts = b.wordingProducts!!.map(::mapFromNetwork),
                    products = b.products!!.mapNotNull { product: ProductNetwork ->
                        fidelityMapper.mapFromNetwork(product, restaurantId)
                    }
                )

                is BoosterLocalChannelNetwork -> BonusLocalChannel(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                    restaurants = b.restaurants,
                    channels = b.channels,
                )

                is BoosterLocalAmmountNetwork -> BonusLocalAmount(
                    id = b.id,
                    description = b.description,
                    local = b.local,
                    value = b.value,
                    startAt = ZonedDateTime.parse(b.startAt, fidDateFormatter),
                    endAt = ZonedDateTime.parse(b.endAt, fidDateFormatter),
                    legal = b.legal,
                    validityPeriod = b.validityPeriod,
                    restaurants = b.restaurants,
                    threshold = b.threshold!!,
                )

                is BoosterExternalNetwork -> UnknownBonus
                is UnknownBoosterNetwork -> UnknownBonus
            }
        }

    /**
     * Copies the weekly slot field by field without parsing, unlike the bonus start and end
     * strings. The daypart branch applies it to each planning entry.
     */
    fun mapFromNetwork(validity: BoosterNetwork.ValidityTimeRangeNetwork): Bonus.ValidityTimeRange =
        Bonus.ValidityTimeRange(
            dayOfWeek = validity.dayOfWeek,
            startAt = validity.startAt,
            endAt = validity.endAt
        )

    /**
     * The arguments are positional, so gamme and label must stay in the order Bonus.WordingProduct
     * declares them. Both product branches call this for every wording entry.
     */
    fun mapFromNetwork(wordingProduct: BoosterNetwork.WordingProductNetwork): Bonus.WordingProduct =
        Bonus.WordingProduct(wordingProduct.gamme, wordingProduct.label)
}

/**
 * Shared by every startAt and endAt parse in BoosterMapper; being internal, other files in the
 * module can parse with the same format. ISO_DATE_TIME takes a date and time with an optional
 * offset and an optional bracketed zone ID.
 */
internal val fidDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
