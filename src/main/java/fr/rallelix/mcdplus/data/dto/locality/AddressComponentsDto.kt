/*
 * Holds one address component's short and long names plus its type tags; both names accept
 * array-shaped input through their serializer.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AddressComponentsDto(
    @SerialName("short_name") @Serializable(with = AddressComponentsDtoNameSerializer::class) var shortName: String,
    @SerialName("long_name") @Serializable(with = AddressComponentsDtoNameSerializer::class) var longName: String,
    var types: List<String>,
)
