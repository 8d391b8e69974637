/*
 * Converts fidelity network models into domain models: memberships, point programs with their
 * boosters and steps, rewards with their consumptions and orders, and the loyalty product kinds.
 * Timestamps go through one shared ISO formatter, and a parse failure is not caught here. Product
 * conversion is one type switch that may return null, and callers drop those nulls with
 * mapNotNull, so output lists can be shorter than the input. Program mapping hands each booster to
 * BoosterMapper along with this mapper, so that mapper can call back into these conversions.
 */
package fr.rallelix.mcdplus.data.fidelity.model.mapper

import fr.rallelix.mcdplus.data.fidelity.model.CategoryLoyaltyNetwork
import fr.rallelix.mcdplus.data.fidelity.model.ComposedProductNetwork
import fr.rallelix.mcdplus.data.fidelity.model.MembershipNetwork
import fr.rallelix.mcdplus.data.fidelity.model.MenuLoyaltyNetwork
import fr.rallelix.mcdplus.data.fidelity.model.NonFoodLoyaltyNetwork
import fr.rallelix.mcdplus.data.fidelity.model.OrderNetwork
import fr.rallelix.mcdplus.data.fidelity.model.PointLoyaltyProgramNetwork
import fr.rallelix.mcdplus.data.fidelity.model.ProductLoyaltyNetwork
import fr.rallelix.mcdplus.data.fidelity.model.ProductNetwork
import fr.rallelix.mcdplus.data.fidelity.model.RewardConsumptionNetwork
import fr.rallelix.mcdplus.data.fidelity.model.RewardNetwork
import fr.rallelix.mcdplus.data.fidelity.model.StepNetwork
import fr.rallelix.mcdplus.data.fidelity.model.externalTagsToList
import fr.rallelix.mcdplus.domain.fidelity.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.Channel
import fr.rallelix.mcdplus.domain.fidelity.model.Membership
import fr.rallelix.mcdplus.domain.fidelity.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.Order
import fr.rallelix.mcdplus.domain.fidelity.model.Product
import fr.rallelix.mcdplus.domain.fidelity.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.domain.fidelity.model.Reward
import fr.rallelix.mcdplus.domain.fidelity.model.RewardConsumption
import fr.rallelix.mcdplus.domain.fidelity.model.RewardSimple
import fr.rallelix.mcdplus.domain.fidelity.model.Step

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import logging.Logger

/**
 * Shared by every timestamp parse in this file. ISO_DATE_TIME needs a date, a time and an offset
 * for ZonedDateTime, and accepts an optional bracketed zone id after the offset.
 */
private val fidDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

/**
 * Stateless apart from the injected booster mapper, so one instance can serve any number of calls.
 */
class FidelityMapper(
    private val boosterMapper: BoosterMapper
) {

    // Composed products without children are logged and dropped
    private fun shameLogProduct(
        restaurantId: String,
        product: ProductNetwork
    ): ProductNetwork? {
        // Only ComposedProductNetwork is checked; every other product type passes through
        // unchanged whatever its children hold.
        val childMissing = product is ComposedProductNetwork && product.children == null

        val result =
            if (childMissing) {
                val exception = IllegalStateException(
                    "Restaurant $restaurantId doesn't have children for Composed Product ${product.pmix}"
                )
                // Logging an exception object rather than throwing lets the caller keep going and
                // simply skip this product.
                Logger.d(exception)
                null
            } else {
                product
            }

        return result
    }

    /**
     * A missing createdAt or an unparsable timestamp throws; the optional timestamps stay null
     * when absent. pointsExpiresAt is date-only and uses LocalDate's default ISO local date
     * format.
     */
    fun mapFromNetwork(membership: MembershipNetwork): Membership = Membership(
        nbPoints = membership.nbPoints,
        id = membership.id,
        createdAt = ZonedDateTime.parse(membership.createdAt, fidDateFormatter),
        expiresAt = membership.expiresAt?.let { ZonedDateTime.parse(it, fidDateFormatter) },
        suspendedAt = membership.suspendedAt?.let { ZonedDateTime.parse(it, fidDateFormatter) },
        lastOrderAt = membership.lastOrderAt?.let { ZonedDateTime.parse(it, fidDateFormatter) },
        optinSMS = membership.optinSMS,
        optinPush = membership.optinPush,
        optinEmail = membership.optinEmail,
        optinWallet = membership.optinWallet,
        restaurantId = membership.restaurantId,
        loyaltyProgramId = membership.loyaltyProgramId,
        pointsExpiresAt = membership.pointsExpiresAt?.let { LocalDate.parse(it) },
    )

    /**
     * Lighter variant of the reward mapping with no dates, channels or consumption. Burn products
     * use the reward path, and products that map to null are dropped.
     */
    fun mapRewardSimpleFromNetwork(rewardNetwork: RewardNetwork): RewardSimple {
        return RewardSimple(
            id = rewardNetwork.id,
            membershipId = rewardNetwork.membershipId,
            nbPoints = rewardNetwork.nbPoints,
            burnProducts = rewardNetwork.burnProducts.mapNotNull { product -> mapFromNetwork(product, isFromReward = true) }
        )
    }

    /**
     * restaurantId is passed on to booster and step mapping, where the restaurant-aware product
     * overload uses it in log messages.
     */
    fun mapFromNetwork(program: PointLoyaltyProgramNetwork, restaurantId: String): Program {
        return Program(
            id = program.id,
            name = program.name,
            startAt = ZonedDateTime.parse(program.startAt, fidDateFormatter),
            endAt = ZonedDateTime.parse(program.endAt, fidDateFormatter),
            maxPoints = program.maxPoints,
            hasTarget = program.hasTarget,
            channels = program.channels,
            boosters = program.boosters.mapNotNull {
                // this mapper is handed over so the booster mapper can reuse its conversions;
                // boosters it maps to null are left out of the program.
                boosterMapper.mapFromNetwork(it, restaurantId, this)
            },
            steps = program.steps.map { step ->
                mapFromNetwork(step, restaurantId)
            }
        )
    }

    /**
     * Uses the restaurant-aware product overload, so a composed product without children is logged
     * before being dropped from the step.
     */
    private fun mapFromNetwork(step: StepNetwork, restaurantId: String): Step {
        return Step(
            nbPoints = step.nbPoints,
            products = step.burnProducts.mapNotNull { mapFromNetwork(it, restaurantId) }
        )
    }

    /**
     * The burn product goes through the default overload with isFromReward false, and may be null.
     * A missing order stays null.
     */
    fun mapFromNetwork(rewardConsumption: RewardConsumptionNetwork): RewardConsumption {
        return RewardConsumption(
            createdAt = ZonedDateTime.parse(rewardConsumption.createdAt, fidDateFormatter),
            burnProduct = mapFromNetwork(rewardConsumption.burnProduct),
            order = rewardConsumption.order.mapFromNetwork()
        )
    }

    /**
     * Enum valueOf is exact and case-sensitive, so "delivery" where the constant is DELIVERY also
     * falls back to UNKNOWN. An unknown name is logged rather than failing the whole reward.
     */
    private fun String.mapFromNetwork(): Channel {
        return try {
            Channel.valueOf(this)
        } catch (e: Exception) {
            Logger.e(e, "Channel $this does not exist")
            Channel.UNKNOWN
        }
    }

    /**
     * Extension on a nullable receiver so a missing order maps to null without a check at the call
     * site. amount is divided by 100 to give value.
     */
    private fun OrderNetwork?.mapFromNetwork(): Order? {
        return if (this != null) Order(
            orderId = orderId,
            value = amount / 100,
            date = ZonedDateTime.parse(createdAt, fidDateFormatter),
            restaurantId = restaurantId,
        ) else null
    }

    /**
     * Each channel string goes through the tolerant enum lookup, and each consumption entry is
     * mapped in turn. Burn products take the reward path.
     */
    fun mapFromNetwork(rewardNetwork: RewardNetwork): Reward {
        return Reward(
            id = rewardNetwork.id,
            label = rewardNetwork.label,
            membershipId = rewardNetwork.membershipId,
            createdAt = ZonedDateTime.parse(rewardNetwork.createdAt, fidDateFormatter),
            expiresAt = rewardNetwork.expiresAt?.let { ZonedDateTime.parse(it, fidDateFormatter) },
            usedAt = rewardNetwork.usedAt?.let { ZonedDateTime.parse(it, fidDateFormatter) },
            nbPoints = rewardNetwork.nbPoints,
            burnProducts = rewardNetwork.burnProducts.mapNotNull { product -> mapFromNetwork(product, isFromReward = true) },
            restaurants = rewardNetwork.restaurants,
            channels = rewardNetwork.channels.map { it.mapFromNetwork() },
            consumption = rewardNetwork.consumption.map { mapFromNetwork(it) }
        )
    }

    fun mapFromNetwork(product: ProductNetwork, isFromReward: Boolean = false): Product? {
        return when (product) {
            is ProductLoyaltyNetwork -> ProductLoyalty(
                pmix = product.pmix,
                label = product.label,
                imgUrl = product.img?.takeIf { it.isNotEmpty() }?.replace("http://", "https://"),
                delivery = product.delivery,
                unavailabilityReasons = product.unavailabilityReasons,
                workingHoursRefs = product.workingHoursRefs,
                nextAvailabilityDate = com.bumptech.glide.d_2.E0(product.nextAvailabilityDate),
                isSynchronised = true,
                externalTags = product.externalTagsToList(),
            )

            is NonFoodLoyaltyNetwork -> NonFoodLoyalty(
                pmix = product.pmix,
                label = product.label,
                imgUrl = product.img?.takeIf { it.isNotEmpty() }?.replace("http://", "https://"),
                delivery = product.delivery,
                unavailabilityReasons = product.unavailabilityReasons,
                workingHoursRefs = product.workingHoursRefs,
                nextAvailabilityDate = com.bumptech.glide.d_2.E0(product.nextAvailabilityDate),
                isSynchronised = true,
                externalTags = product.externalTagsToList(),
            )

            is MenuLoyaltyNetwork -> if (product.children.isNullOrEmpty()) {
                // Menus without children are discarded silently here; only the restaurant-aware
                // overload logs them.
                null
            } else {
                // Reached only when children is non-null and non-empty, so both arms of the
                // children choice yield the same list.
                MenuLoyalty(
                    pmix = product.pmix,
                    label = product.label,
                    imgUrl = product.img?.takeIf { it.isNotEmpty() }?.replace("http://", "https://"),
                    children = if (isFromReward) product.children else checkNotNull(product.children),
                    delivery = product.delivery,
                    unavailabilityReasons = product.unavailabilityReasons,
                    workingHoursRefs = product.workingHoursRefs,
                    nextAvailabilityDate = com.bumptech.glide.d_2.E0(product.nextAvailabilityDate),
                    isSynchronised = true,
                    externalTags = product.externalTagsToList(),
                )
            }

            is CategoryLoyaltyNetwork ->
                if (product.children.isNullOrEmpty()) {
                    // Categories without children are dropped the same way as menus.
                    null
                } else {
                    CategoryLoyalty(
                        pmix = product.pmix,
                        label = product.label,
                        imgUrl = product.img?.takeIf { it.isNotEmpty() }?.replace("http://", "https://"),
                        children = if (isFromReward) product.children else checkNotNull(product.children),
                        delivery = product.delivery,
                        unavailabilityReasons = product.unavailabilityReasons,
                        workingHoursRefs = product.workingHoursRefs,
                        nextAvailabilityDate = com.bumptech.glide.d_2.E0(product.nextAvailabilityDate),
                        isSynchronised = true,
                        externalTags = product.externalTagsToList(),
                    )
                }
        }
    }

    /**
     * Runs the children check and its logging first, then maps with isFromReward false.
     */
    fun mapFromNetwork(product: ProductNetwork, restaurantId: String): Product? {
        val p = shameLogProduct(restaurantId, product)

        // A product rejected by the check never reaches the type switch; the switch may still
        // return null for menus or categories without children.
        return if (p == null) null else mapFromNetwork(p)
    }
}
