/*
 * Hand-written kotlinx.serialization serializer for CappingGroup as a two-element class, with the
 * id string at index 0 and the maxLimit int at index 1. deserialize loops over element indices
 * until DECODE_DONE, records each field it reads as a bit, and throws on any other index.
 * serialize writes both elements in index order.
 */
package fr.rallelix.mcdplus.domain.product

import app.product.CappingGroup
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CappingGroupSerializer : KSerializer<CappingGroup> {
    /**
     * The element order here fixes the indices that both deserialize and serialize use, so
     * reordering the elements changes the encoded format.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.rallelix.mcdplus.domain.product.CappingGroup") {
        element<String>("id")
        element<Int>("maxLimit")
    }

    override fun deserialize(decoder: Decoder): CappingGroup {
        var id: String? = null
        var maxLimit = 0
        // Bit 1 marks id and bit 2 marks maxLimit, so 3 means both were read; reading only id
        // leaves 1 and fails the check below.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        maxLimit = decodeIntElement(descriptor, index)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // Both elements are required
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
        // id is non-null here because the bit check has already passed.
        return CappingGroup(id!!, maxLimit)
    }

    override fun serialize(encoder: Encoder, value: CappingGroup) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeIntElement(descriptor, 1, value.maxLimit)
        }
}
