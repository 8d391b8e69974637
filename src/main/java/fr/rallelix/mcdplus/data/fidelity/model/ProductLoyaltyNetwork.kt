/*
 * Holds a product entry decoded from JSON as one concrete kind of ProductNetwork.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus

/**
 * label, img, type, delivery and externalTags have defaults and may be absent from JSON; the other
 * three nullable fields have none, so null is passed when they are absent.
 */
@JsonClass(generateAdapter = true)
data class ProductLoyaltyNetwork(
    override val pmix: String,
    override val label: String = "",
    override val img: String? = null,
    override val type: String? = null,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus?,
    override val workingHoursRefs: List<String>?,
    override val nextAvailabilityDate: String?,
    override val externalTags: String? = null,
) : ProductNetwork()
