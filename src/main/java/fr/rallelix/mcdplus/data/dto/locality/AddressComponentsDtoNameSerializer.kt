/*
 * Decodes an address component name from JSON, taking a plain string as is or the first element of
 * an array, and always writes it back as a plain string.
 */
package fr.rallelix.mcdplus.data.dto.locality

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

// Accepts a name given either as a plain string or as an array whose first element is a string.
internal object AddressComponentsDtoNameSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "AddressComponentsDtoName", kind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): String = if (decoder is JsonDecoder) {
        when (val element = decoder.decodeJsonElement()) {
            is JsonPrimitive -> element.content
            is JsonArray -> (element.firstOrNull() as? JsonPrimitive)?.content
            else -> null
        }.orEmpty()
    } else ""

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
