package fr.rallelix.mcdplus.data.loyalty.model.mapper

import dates.toLocalDateTimeDefault

import fr.rallelix.mcdplus.data.loyalty.model.CategoryLoyaltyNetwork
import fr.rallelix.mcdplus.data.fidelity.model.ComposedProductNetwork
import fr.rallelix.mcdplus.data.loyalty.model.MembershipExpirationDto
import fr.rallelix.mcdplus.data.fidelity.model.MembershipNetwork
import fr.rallelix.mcdplus.data.loyalty.model.MenuLoyaltyNetwork
import fr.rallelix.mcdplus.data.loyalty.model.NonFoodLoyaltyNetwork
import fr.rallelix.mcdplus.data.fidelity.model.OrderNetwork
import fr.rallelix.mcdplus.data.loyalty.model.PointLoyaltyProgramNetwork
import fr.rallelix.mcdplus.data.loyalty.model.ProductLoyaltyNetwork
import fr.rallelix.mcdplus.data.loyalty.model.ProductNetwork
import fr.rallelix.mcdplus.data.loyalty.model.externalTagsToList
import fr.rallelix.mcdplus.data.loyalty.model.RewardConsumptionNetwork
import fr.rallelix.mcdplus.data.loyalty.model.RewardNetwork
import fr.rallelix.mcdplus.data.loyalty.model.StepNetwork
import fr.rallelix.mcdplus.data.loyalty.model.UnknownProductNetwork
import fr.rallelix.mcdplus.data.news.model.RemoteNews
import fr.rallelix.mcdplus.data.news.model.Thesaurus
import fr.rallelix.mcdplus.domain.loyalty.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Channel
import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedLoyaltyProduct
import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipExpiration
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Order
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Program
import fr.rallelix.mcdplus.domain.loyalty.model.Reward
import fr.rallelix.mcdplus.domain.loyalty.model.RewardConsumption
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.loyalty.model.Step

import java.time.LocalDate
import java.time.ZonedDateTime

import logging.Logger

import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry

class FidelityMapper(private val boosterMapper: BoosterMapper, private val mediaUrl: String) {

    fun mapFromNetwork(membership: MembershipNetwork): Membership {
        return with(membership) {
            Membership(
                id = id,
                createdAt = ZonedDateTime.parse(createdAt, fidDateFormatter),
                suspendedAt = suspendedAt?.let {
                    ZonedDateTime.parse(it, fidDateFormatter)
                },
                lastOrderAt = lastOrderAt?.let {
                    ZonedDateTime.parse(it, fidDateFormatter)
                },
                optinSMS = optinSMS,
                optinPush = optinPush,
                optinEmail = optinEmail,
                optinWallet = optinWallet,
                restaurantId = restaurantId,
                loyaltyProgramId = loyaltyProgramId,
                nbPoints = nbPoints,
                expiration = mapExpiration(membership.expiration, membership.pointsExpiresAt),
            )
        }
    }

    fun mapFromNetwork(
        program: PointLoyaltyProgramNetwork,
        restaurantId: String,
    ): Program = with(program) {
        Program(
            id = id,
            activated = activated,
            name = name,
            startAt = ZonedDateTime.parse(startAt, fidDateFormatter),
            endAt = ZonedDateTime.parse(endAt, fidDateFormatter),
            maxPoints = program.maxPoints,
            hasTarget = hasTarget,
            channels = channels,
            steps = steps.map { mapFromNetwork(it, restaurantId) },
            boosters = boosters
                .mapNotNull {
                    // A booster that throws while mapping is skipped, so one bad booster never
                    // fails the whole program.
                    runCatching {
                        boosterMapper.mapFromNetwork(it, restaurantId, this@FidelityMapper)
                    }.getOrNull()
                },
        )
    }

    private fun mapFromNetwork(step: StepNetwork, restaurantId: String): Step {
        return with(step) {
            // Step products go through the restaurant-aware overload, so composed products without
            // children are logged and skipped.
            Step(
                nbPoints = nbPoints,
                burnProducts = burnProducts.mapNotNull { mapFromNetwork(it, restaurantId) }
            )
        }
    }

    fun mapFromNetwork(rewardConsumption: RewardConsumptionNetwork): RewardConsumption {
        return with(rewardConsumption) {
            RewardConsumption(
                createdAt = ZonedDateTime.parse(createdAt, fidDateFormatter),
                burnProduct = mapFromNetwork(burnProduct),
                order = mapFromNetwork(order)
            )
        }
    }

    private fun mapFromNetwork(channelName: String): Channel {
        return try {
            // valueOf is case-sensitive and throws for unknown names; those are logged and mapped
            // to UNKNOWN.
            Channel.valueOf(channelName)
        } catch (exception: Exception) {
            Logger.e(exception, "Channel $channelName does not exist")
            Channel.UNKNOWN
        }
    }

    private fun mapFromNetwork(order: OrderNetwork?): Order? {
        // An absent order stays absent on the consumption.
        if (order == null) return null

        return with(order) {
            Order(
                orderId = orderId,
                amount = amount / 100,
                createdAt = ZonedDateTime.parse(createdAt, fidDateFormatter),
                restaurantId = restaurantId
            )
        }
    }

    fun mapFromNetwork(rewardNetwork: RewardNetwork): Reward {
        return with(rewardNetwork) {
            Reward(
                id = id,
                label = label,
                membershipId = membershipId,
                createdAt = ZonedDateTime.parse(createdAt, fidDateFormatter),
                expiresAt = expiresAt?.let { ZonedDateTime.parse(expiresAt, fidDateFormatter) },
                usedAt = usedAt?.let { ZonedDateTime.parse(usedAt, fidDateFormatter) },
                nbPoints = nbPoints,
                burnProducts = burnProducts.mapNotNull { mapFromNetwork(it, forBurn = true) },
                restaurants = restaurants,
                channels = channels.map { channel -> mapFromNetwork(channel) },
                consumption = consumption.map { mapFromNetwork(it) },
            )
        }
    }

    fun mapFromNetwork(product: ProductNetwork, forBurn: Boolean = false): Product? {
        val imageFullUrl = product
            .img
            ?.takeIf { it.isNotEmpty() }
            ?.replace("http://", "https://")

        return when (product) {
            is ProductLoyaltyNetwork -> with(product) {
                ProductLoyalty(
                    id = pmix,
                    label = label,
                    img = imageFullUrl,
                    delivery = delivery,
                    unavailabilityReasons = unavailabilityReasons,
                    workingHoursRefs = workingHoursRefs,
                    nextAvailabilityDate = product.nextAvailabilityDate.toLocalDateTimeDefault(),
                    available = true,
                    externalTags = product.externalTagsToList(),
                )
            }
            is NonFoodLoyaltyNetwork -> with(product) {
                NonFoodLoyalty(
                    id = pmix,
                    label = label,
                    img = imageFullUrl,
                    delivery = delivery,
                    unavailabilityReasons = unavailabilityReasons,
                    workingHoursRefs = workingHoursRefs,
                    nextAvailabilityDate = product.nextAvailabilityDate.toLocalDateTimeDefault(),
                    available = true,
                    externalTags = product.externalTagsToList(),
                )
            }
            is MenuLoyaltyNetwork -> {
                // Missing or empty children yield null, so callers using mapNotNull drop the menu
                // entirely.
                if (product.children.isNullOrEmpty()) return null

                with(product) {
                    MenuLoyalty(
                        id = pmix,
                        label = label,
                        img = imageFullUrl,
                        children = if (forBurn) children.orEmpty() else checkNotNull(children),
                        delivery = delivery,
                        unavailabilityReasons = unavailabilityReasons,
                        workingHoursRefs = workingHoursRefs,
                        nextAvailabilityDate = product.nextAvailabilityDate.toLocalDateTimeDefault(),
                        available = true,
                        externalTags = product.externalTagsToList(),
                    )
                }
            }
            is CategoryLoyaltyNetwork -> {
                // Same rule as menus: a category without children is dropped.
                if (product.children.isNullOrEmpty()) return null

                with(product) {
                    CategoryLoyalty(
                        id = pmix,
                        label = label,
                        img = imageFullUrl,
                        children = if (forBurn) children.orEmpty() else checkNotNull(children),
                        delivery = delivery,
                        unavailabilityReasons = unavailabilityReasons,
                        workingHoursRefs = workingHoursRefs,
                        nextAvailabilityDate = product.nextAvailabilityDate.toLocalDateTimeDefault(),
                        available = true,
                        externalTags = product.externalTagsToList(),
                    )
                }
            }
            is UnknownProductNetwork -> null
        }
    }

    fun mapFromNetwork(product: ProductNetwork, restaurantId: String): Product? {
        // Composed products with null children are logged and dropped before mapping; the rest map
        // with forBurn left false.
        return shameLogProduct(restaurantId, product)?.let { mapFromNetwork(it) }
    }

    private fun RemoteNews.getBannerUrl(): String? =
        urlImageBanner?.let { image ->
            if (image.startsWith("http")) {
                image
            } else {
                mediaUrl + image
            }
        }

    // With the flag on, the detailed expiration is used; otherwise only the legacy date.
    private fun mapExpiration(dto: MembershipExpirationDto?, pointsExpiresAt: String?): MembershipExpiration? =
        runCatching {
            // Any parse failure on either path yields no expiration instead of failing the
            // membership.
            if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.LOYALTY_EXPIRATION)) {
                // The zoned timestamp is reduced to its date in its own zone, keeping the expiring
                // point count.
                dto?.let { MembershipExpiration(ZonedDateTime.parse(it.date).toLocalDate(), it.nbPoints) }
            } else {
                // The legacy path parses an ISO local date and carries no point count.
                pointsExpiresAt?.let { MembershipExpiration(LocalDate.parse(it), null) }
            }
        }.getOrNull()

    private fun shameLogProduct(
        restaurantId: String,
        product: ProductNetwork
    ): ProductNetwork? {
        // Only a null child list is rejected here; an empty list passes and is dropped later by
        // the menu or category guard.
        if (product is ComposedProductNetwork) {
            if (product.children == null) {
                val exception = IllegalStateException(
                    "Restaurant $restaurantId" +
                        " doesn't have children for Composed Product" +
                        " ${product.pmix}"
                )
                // Logged at debug level only; the product is skipped rather than failing the
                // caller.
                Logger.d(exception)
                return null
            }
        }
        return product
    }

    fun mapFromRemote(thesaurus: List<Thesaurus>): List<FeaturedLoyaltyProduct> =
        thesaurus
            .fold(mutableListOf<RemoteNews>()) { remoteNews, theso ->
                remoteNews.apply {
                    this@apply.addAll(theso.news)
                }
            }
            .mapNotNull { news ->
                val activationDate = news.activationDate.toLocalDateTimeDefault()
                val expirationDate = news.expirationDate.toLocalDateTimeDefault()
                val title = news.title
                // A null publicationOnMobile counts as published; items need an id, a non-blank
                // title and both dates parsed, otherwise they are dropped.
                if (
                    news.publicationOnMobile != false &&
                    news.id != null &&
                    title != null &&
                    title.isNotBlank() &&
                    activationDate != null &&
                    expirationDate != null
                ) {
                    FeaturedLoyaltyProduct(
                        newsItemId = news.id,
                        title = news.title,
                        banner = news.getBannerUrl(),
                        pmix = news.pmix,
                        activationDate = activationDate,
                        expirationDate = expirationDate,
                    )
                } else {
                    null
                }
            }

    fun mapRewardSimpleFromNetwork(rewardNetwork: RewardNetwork): RewardSimple {
        return with(rewardNetwork) {
            RewardSimple(
                id = id,
                membershipId = membershipId,
                nbPoints = nbPoints,
                burnProducts = burnProducts.mapNotNull { mapFromNetwork(it, forBurn = true) }
            )
        }
    }
}
