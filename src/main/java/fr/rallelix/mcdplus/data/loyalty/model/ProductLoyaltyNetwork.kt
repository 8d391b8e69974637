/*
 * Describes a product from the loyalty network as a serializable subtype of ProductNetwork, the
 * one chosen when polymorphic JSON decoding meets this class's discriminator value.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * When the JSON "type" key holds "PRODUCT", this class is decoded. Because the type property is
 * transient, decoding leaves it at its default null. workingHoursRefs and nextAvailabilityDate
 * have no default, so callers must always pass them.
 */
@Serializable
@SerialName("PRODUCT")
data class ProductLoyaltyNetwork(
    override val pmix: String,
    override val label: String = "",
    override val img: String? = null,
    @Transient override val type: String? = null,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>?,
    override val nextAvailabilityDate: String?,
    override val externalTags: String? = null,
): ProductNetwork()
