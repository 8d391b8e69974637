/*
 * Maps single-letter wire codes to enum constants, then converts them to the domain
 * ExternalReferenceType.
 */
package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import user.ExternalReferenceType

@Serializable
@Keep
enum class TypeOfExternalReferenceDto {
    @SerialName("C")
    PHYSICAL_CARD,

    @SerialName("G")
    GENERATED;

    fun toDomain(): ExternalReferenceType {
        // The exhaustive when has no else branch, so adding a constant forces a matching mapping
        // here.
        return when (this) {
            PHYSICAL_CARD -> ExternalReferenceType.PHYSICAL_CARD
            GENERATED -> ExternalReferenceType.GENERATED
        }
    }
}
