/*
 * Maps domain loyalty request models to their network forms. AdvantageBody and BurnBody become
 * body objects whose channel is a string and whose rewards are mapped one by one. The product
 * inside each RewardBody becomes one of four network product classes, chosen by its concrete type.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import fr.rallelix.mcdplus.domain.fidelity.model.AdvantageBody
import fr.rallelix.mcdplus.domain.fidelity.model.BurnBody
import fr.rallelix.mcdplus.domain.fidelity.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.Channel
import fr.rallelix.mcdplus.domain.fidelity.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.Product
import fr.rallelix.mcdplus.domain.fidelity.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.RewardBody
import fr.rallelix.mcdplus.domain.loyalty.model.externalTagsToString

fun AdvantageBody.toNetwork(): AdvantageBodyNetwork = AdvantageBodyNetwork(
    restaurantId = restaurantId,
    channel = channel.toNetwork(),
    rewards = rewards.toNetwork()
)

/**
 * The value sent is Channel's name, so renaming it changes what goes over the wire.
 */
fun Channel.toNetwork(): String = name

fun List<RewardBody>.toNetwork(): List<RewardBodyNetwork> = this.map { it.toNetwork() }

fun RewardBody.toNetwork(): RewardBodyNetwork = RewardBodyNetwork(
    rewardId = rewardId,
    burnProduct = burnProduct.toNetwork(),
    quantity = quantity
)

/**
 * The when has no else branch, so a new Product subtype stops compilation until it gets a branch
 * here. Each branch sets a fixed type tag (PRODUCT, MENU, CATEGORY or NON_FOOD), and only MENU and
 * CATEGORY carry children. A null nextAvailabilityDate stays null, and any other date is sent in
 * its toString() form.
 */
fun Product.toNetwork(): ProductNetwork = when (val value = this) {
    is ProductLoyalty -> ProductLoyaltyNetwork(
        id = id,
        label = label,
        img = img,
        type = "PRODUCT",
        delivery = delivery,
        unavailabilityReasons = unavailabilityReasons,
        workingHoursRefs = workingHoursRefs,
        nextAvailabilityDate = nextAvailabilityDate?.toString(),
        externalTags = value.externalTagsToString()
    )
    is MenuLoyalty -> MenuLoyaltyNetwork(
        id = id,
        label = label,
        img = img,
        children = value.children,
        type = "MENU",
        delivery = delivery,
        unavailabilityReasons = unavailabilityReasons,
        workingHoursRefs = workingHoursRefs,
        nextAvailabilityDate = nextAvailabilityDate?.toString(),
        externalTags = value.externalTagsToString()
    )
    is CategoryLoyalty -> CategoryLoyaltyNetwork(
        id = id,
        label = label,
        img = img,
        children = value.children,
        type = "CATEGORY",
        delivery = delivery,
        unavailabilityReasons = unavailabilityReasons,
        workingHoursRefs = workingHoursRefs,
        nextAvailabilityDate = nextAvailabilityDate?.toString(),
        externalTags = value.externalTagsToString()
    )
    is NonFoodLoyalty -> NonFoodLoyaltyNetwork(
        id = id,
        label = label,
        img = img,
        type = "NON_FOOD",
        delivery = delivery,
        unavailabilityReasons = unavailabilityReasons,
        workingHoursRefs = workingHoursRefs,
        nextAvailabilityDate = nextAvailabilityDate?.toString(),
        externalTags = value.externalTagsToString()
    )
}

/**
 * Uses the same channel and reward mapping as AdvantageBody.toNetwork and adds orderRef.
 */
fun BurnBody.toNetwork(): BurnBodyNetwork = BurnBodyNetwork(
    orderRef = orderRef,
    restaurantId = restaurantId,
    channel = channel.toNetwork(),
    rewards = rewards.map { it.toNetwork() }
)
