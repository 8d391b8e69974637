/*
 * Defines a serializable ProductNetwork subclass whose constructor gives every property a default,
 * so it can be decoded with no fields present.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public data class UnknownProductNetwork(
    override val pmix: String = "",
    override val label: String = "",
    override val img: String? = null,
    @Transient override val type: String? = null,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>? = null,
    override val nextAvailabilityDate: String? = null,
    override val externalTags: String? = null
) : ProductNetwork()
