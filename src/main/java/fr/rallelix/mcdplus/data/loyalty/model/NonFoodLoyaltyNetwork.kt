package fr.rallelix.mcdplus.data.loyalty.model

import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Decoded as ProductNetwork when the type discriminator is "NON_FOOD" (the label the Moshi
 * ProductNetworkJsonAdapter gives the same product kind); a single item without children.
 */
@Serializable
@SerialName("NON_FOOD")
data class NonFoodLoyaltyNetwork(
    override val pmix: String,
    override val label: String = "",
    override val img: String? = null,
    @Transient override val type: String? = null,
    override val delivery: Boolean?,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>?,
    override val nextAvailabilityDate: String?,
    override val externalTags: String? = null,
) : ProductNetwork()
