/*
 * Holds one loyalty category as read from the network. pmix is required, while label, img,
 * children and externalTags fall back to defaults when absent. It is a ProductNetwork and, through
 * children, a ComposedProductNetwork.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus

@JsonClass(generateAdapter = true)
public data class CategoryLoyaltyNetwork(
    override val pmix: String,
    override val label: String = "",
    override val img: String? = null,
    override val children: List<String>? = null,
    override val type: String?,
    override val delivery: Boolean?,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus?,
    override val workingHoursRefs: List<String>?,
    override val nextAvailabilityDate: String?,
    override val externalTags: String? = null,
) : ProductNetwork(), ComposedProductNetwork
