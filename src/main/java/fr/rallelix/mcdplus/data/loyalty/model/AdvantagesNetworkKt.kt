/*
 * Extension functions turn domain loyalty bodies into their serializable network forms.
 * AdvantageBody and BurnBody each pass on a restaurant id, their channel reduced to its name, and
 * their RewardBody list. Each reward in turn converts its product through Product.toNetwork, which
 * picks the network class by the product's runtime subtype. The JvmName annotation fixes the class
 * name that Java callers see for these top-level functions.
 */
@file:JvmName("AdvantagesNetworkKt")

package fr.rallelix.mcdplus.data.loyalty.model

import fr.rallelix.mcdplus.domain.loyalty.model.AdvantageBody
import fr.rallelix.mcdplus.domain.loyalty.model.BurnBody
import fr.rallelix.mcdplus.domain.loyalty.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Channel
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardBody
import fr.rallelix.mcdplus.domain.loyalty.model.externalTagsToString

/**
 * Rewards go through the List extension at the end of the file, which maps each item just as
 * BurnBody.toNetwork does inline.
 */
fun AdvantageBody.toNetwork(): AdvantageBodyNetwork {
    return AdvantageBodyNetwork(
        restaurantId = restaurantId,
        channel = channel.toNetwork(),
        rewards = rewards.toNetwork(),
    )
}

/**
 * Has the same shape as the advantage conversion, plus orderRef, which AdvantageBodyNetwork has no
 * field for.
 */
fun BurnBody.toNetwork(): BurnBodyNetwork {
    return BurnBodyNetwork(
        orderRef = orderRef,
        restaurantId = restaurantId,
        channel = channel.toNetwork(),
        rewards = rewards.map { reward -> reward.toNetwork() },
    )
}

/**
 * The channel is sent as its name string, so renaming it changes the value that is sent.
 */
fun Channel.toNetwork(): String {
    return name
}

/**
 * rewardId and quantity are copied unchanged; only the product needs converting.
 */
fun RewardBody.toNetwork(): RewardBodyNetwork {
    return RewardBodyNetwork(rewardId = rewardId, burnProduct = burnProduct.toNetwork(), quantity = quantity)
}

/**
 * The branches differ only in the target class, the fixed prettyName tag and, for menus and
 * categories, the children. nextAvailabilityDate becomes its toString form or stays null. Any
 * other Product subtype throws IllegalArgumentException, so a new subtype needs its own branch.
 */
fun Product.toNetwork(): ProductNetwork {
    return when (this) {
        is ProductLoyalty -> ProductLoyaltyNetwork(
            id = id,
            label = label,
            img = img,
            prettyName = "PRODUCT",
            delivery = delivery,
            unavailabilityReasons = unavailabilityReasons,
            workingHoursRefs = workingHoursRefs,
            nextAvailabilityDate = nextAvailabilityDate?.toString(),
            externalTags = externalTagsToString(this),
        )
        is MenuLoyalty -> MenuLoyaltyNetwork(
            id = id,
            label = label,
            img = img,
            children = children,
            prettyName = "MENU",
            delivery = delivery,
            unavailabilityReasons = unavailabilityReasons,
            workingHoursRefs = workingHoursRefs,
            nextAvailabilityDate = nextAvailabilityDate?.toString(),
            externalTags = externalTagsToString(this),
        )
        is CategoryLoyalty -> CategoryLoyaltyNetwork(
            id = id,
            label = label,
            img = img,
            children = children,
            prettyName = "CATEGORY",
            delivery = delivery,
            unavailabilityReasons = unavailabilityReasons,
            workingHoursRefs = workingHoursRefs,
            nextAvailabilityDate = nextAvailabilityDate?.toString(),
            externalTags = externalTagsToString(this),
        )
        is NonFoodLoyalty -> NonFoodLoyaltyNetwork(
            id = id,
            label = label,
            img = img,
            prettyName = "NON_FOOD",
            delivery = delivery,
            unavailabilityReasons = unavailabilityReasons,
            workingHoursRefs = workingHoursRefs,
            nextAvailabilityDate = nextAvailabilityDate?.toString(),
            externalTags = externalTagsToString(this),
        )
        else -> throw IllegalArgumentException("Unknown product type: $this")
    }
}

/**
 * Keeps the order and size of the list, so an empty list gives an empty list.
 */
fun List<RewardBody>.toNetwork(): List<RewardBodyNetwork> {
    return map { it.toNetwork() }
}
