/*
 * Declares the fields that every network product variant shares. kotlinx.serialization reads the
 * JSON "type" key to pick which subclass to decode.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Because the class is sealed, the serializer knows every subclass. Input can therefore only
 * decode to a subclass whose SerialName matches the "type" value.
 */
@Serializable
@JsonClassDiscriminator("type")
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
