/*
 * Hand-written serializer for CumulativeCapping as a one-element class whose cappingGroups list is
 * encoded with CappingGroupSerializer, so each group keeps that serializer's id and maxLimit
 * layout. deserialize reads indices until DECODE_DONE, throws on any index other than 0, and
 * raises a missing-field error if the list never appeared. serialize writes the list at index 0
 * with the same list serializer.
 */
package fr.rallelix.mcdplus.domain.product

import app.product.CappingGroup
import app.product.CumulativeCapping
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CumulativeCappingSerializer : KSerializer<CumulativeCapping> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.rallelix.mcdplus.domain.product.Capping.Cumulative") {
            // The descriptor is taken from the same list serializer that both methods use, which
            // keeps the descriptor in step with the data.
            element("cappingGroups", ListSerializer(CappingGroupSerializer).descriptor)
        }

    override fun deserialize(decoder: Decoder): CumulativeCapping {
        var cappingGroups: List<CappingGroup>? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Passing the previous value lets a format merge a repeated element into
                        // what was already decoded; on the first read it is null.
                        cappingGroups = decodeSerializableElement(
                            descriptor,
                            index,
                            ListSerializer(CappingGroupSerializer),
                            cappingGroups,
                        )
                        // Assigned rather than or-ed because there is only one element, so a
                        // repeated element still leaves it at 1.
                        seen = 1
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // The single element is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        return CumulativeCapping(cappingGroups = cappingGroups!!)
    }

    override fun serialize(encoder: Encoder, value: CumulativeCapping) =
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(CappingGroupSerializer),
                value.cappingGroups,
            )
        }
}
