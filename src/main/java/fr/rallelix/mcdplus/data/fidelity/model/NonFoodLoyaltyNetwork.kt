/*
 * Non-food product read by a Moshi-generated adapter. pmix and five nullable fields have no
 * default, while a missing label becomes an empty string and a missing img or externalTags becomes
 * null.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus

@JsonClass(generateAdapter = true)
data class NonFoodLoyaltyNetwork(
    override val pmix: String,
    override val label: String = "",
    override val img: String? = null,
    override val type: String?,
    override val delivery: Boolean?,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus?,
    override val workingHoursRefs: List<String>?,
    override val nextAvailabilityDate: String?,
    override val externalTags: String? = null
) : ProductNetwork()
