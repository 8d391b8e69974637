/*
 * Declares the shared shape of product entries whose concrete kind is chosen from the JSON "type"
 * key.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus

/**
 * The sealed:type generator ties this class to ProductNetworkJsonAdapter, which dispatches on the
 * type value.
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class ProductNetwork {
    abstract val pmix: String

    abstract val label: String

    abstract val img: String?

    abstract val type: String?

    abstract val delivery: Boolean?

    abstract val unavailabilityReasons: ErrorProductAvailabilityStatus?

    abstract val workingHoursRefs: List<String>?

    abstract val nextAvailabilityDate: String?

    abstract val externalTags: String?
}
