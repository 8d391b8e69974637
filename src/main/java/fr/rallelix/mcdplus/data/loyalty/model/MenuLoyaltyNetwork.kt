/*
 * Models a menu entry decoded from JSON as a ProductNetwork that is also a ComposedProductNetwork.
 * Label, img, children, unavailabilityReasons and externalTags fall back to defaults when absent.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import fr.rallelix.mcdplus.data.fidelity.model.ComposedProductNetwork
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serial name MENU identifies this subclass, for example as its discriminator value in
 * polymorphic JSON.
 */
@Serializable
@SerialName("MENU")
data class MenuLoyaltyNetwork(
    override val pmix: String,
    override val label: String = "",
    override val img: String? = null,
    override val children: List<String>? = null,
    @Transient override val type: String? = null,
    override val delivery: Boolean?,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>?,
    override val nextAvailabilityDate: String?,
    override val externalTags: String? = null,
) : ProductNetwork(), ComposedProductNetwork
