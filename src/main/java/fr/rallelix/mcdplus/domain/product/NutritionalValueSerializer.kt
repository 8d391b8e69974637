/*
 * Serializes NutritionalValue by hand in the form the kotlinx plugin generates. The descriptor
 * declares six elements by index, and childSerializers gives the serializer for each index.
 * serialize writes the elements under those indices, and deserialize reads them back in whatever
 * order the format delivers. Indices 0 to 5 must mean the same field in all four places. The
 * file-level suppression is what allows use of internal kotlinx types such as
 * PluginGeneratedSerialDescriptor and GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.rallelix.mcdplus.domain.product

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NutritionalValueSerializer : GeneratedSerializer<NutritionalValue> {
    /**
     * The count 6 must match the number of addElement calls. Only percent is optional, so a format
     * may omit it and decoding then leaves it null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.rallelix.mcdplus.domain.product.NutritionalValue", this, 6).apply {
        addElement("ref", isOptional = false)
        addElement("label", isOptional = false)
        addElement("unit", isOptional = false)
        addElement("value", isOptional = false)
        addElement("value100g", isOptional = false)
        addElement("percent", isOptional = true)
    }

    /**
     * Array positions follow the element indices, and only percent (index 5) gets the nullable
     * float serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val floatSerializer = Float.serializer()
        val percentSerializer = floatSerializer.nullable
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            floatSerializer,
            floatSerializer,
            percentSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: NutritionalValue) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.ref)
            encodeStringElement(descriptor, 1, value.label)
            encodeStringElement(descriptor, 2, value.unit)
            encodeFloatElement(descriptor, 3, value.value)
            encodeFloatElement(descriptor, 4, value.value100g)
            // percent is written only when it is non-null or the format asks for defaults to be
            // encoded. For example, a null percent with default encoding off yields just five
            // fields.
            if (shouldEncodeElementDefault(descriptor, 5) || value.percent != null) {
                encodeNullableSerializableElement(descriptor, 5, Float.serializer(), value.percent)
            }
        }
    }

    override fun deserialize(decoder: Decoder): NutritionalValue =
        decoder.decodeStructure(descriptor) {
            var ref: String? = null
            var label: String? = null
            var unit: String? = null
            // Floats start at 0f and strings at null, so a field absent from the input reaches the
            // constructor as this placeholder with its bit left unset.
            var value = 0f
            var value100g = 0f
            var percent: Float? = null
            // Each decoded index sets its own bit. For example, reading only ref and value gives 1
            // + 8 = 9, and the mask is passed to the NutritionalValue constructor.
            var bitMask0 = 0
            var finished = false
            while (!finished) {
                val i = decodeElementIndex(descriptor)
                when (i) {
                    -1 -> finished = true
                    0 -> { ref = decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or (1 shl 0) }
                    1 -> { label = decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or (1 shl 1) }
                    2 -> { unit = decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or (1 shl 2) }
                    3 -> { value = decodeFloatElement(descriptor, 3); bitMask0 = bitMask0 or (1 shl 3) }
                    4 -> { value100g = decodeFloatElement(descriptor, 4); bitMask0 = bitMask0 or (1 shl 4) }
                    // The current percent is passed as the previous value. An index outside 0 to 5
                    // falls through to UnknownFieldException.
                    5 -> { percent = decodeNullableSerializableElement(descriptor, 5, Float.serializer(), percent); bitMask0 = bitMask0 or (1 shl 5) }
                    else -> throw UnknownFieldException(i)
                }
            }
            NutritionalValue(bitMask0, ref, label, unit, value, value100g, percent)
        }
}
