/*
 * Describes a menu item in the fidelity data layer as a ProductNetwork that is also a
 * ComposedProductNetwork, with JSON mapping through Moshi.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import com.squareup.moshi.JsonClass

/**
 * Properties with defaults may be left out of the JSON; label then becomes an empty string, and
 * img, children, type and externalTags become null.
 */
@JsonClass(generateAdapter = true)
data class MenuLoyaltyNetwork(
    override val pmix: String,
    override val label: String = "",
    override val img: String? = null,
    override val children: List<String>? = null,
    override val type: String? = null,
    override val delivery: Boolean?,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus?,
    override val workingHoursRefs: List<String>?,
    override val nextAvailabilityDate: String?,
    override val externalTags: String? = null,
) : ProductNetwork(),
    ComposedProductNetwork
