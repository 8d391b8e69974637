/*
 * Reads and writes CartChoice through kotlinx.serialization using a fixed ten-element descriptor.
 * Its indexes tie together the descriptor, the child serializer array and both codec methods.
 * Deserialization loops over whatever element indexes the decoder reports, storing each value and
 * setting a bit for it, then passes the mask and all values to the CartChoice constructor.
 * Serialization always writes the required elements and skips optional ones equal to their
 * defaults unless the encoder asks for defaults. Index order must stay identical in all four
 * places, or values would land in the wrong fields.
 */
package fr.rallelix.mcdplus.domain.cart

import fr.rallelix.mcdplus.domain.product.ProductType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated("Generated serializer, not for direct use")
object CartChoiceSerializer : GeneratedSerializer<CartChoice> {
    /**
     * The second addElement argument marks an element optional: ref, type, choiceRef, title and
     * excludedIngredients are required, and the other five may be left out by serialize when they
     * hold their default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.rallelix.mcdplus.domain.cart.CartChoice", this, 10).apply {
        addElement("ref", false)
        addElement("type", false)
        addElement("choiceRef", false)
        addElement("title", false)
        addElement("unitPrice", true)
        addElement("quantity", true)
        addElement("costInclusive", true)
        addElement("choices", true)
        addElement("isOffered", true)
        addElement("excludedIngredients", false)
    }

    /**
     * Array position must equal descriptor index; the non-primitive types at positions 1, 7 and 9
     * reuse serializers held on CartChoice instead of building new ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            CartChoice.childSerializers[1].value,
            String.serializer(),
            String.serializer(),
            Double.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            CartChoice.childSerializers[7].value,
            Boolean.serializer(),
            CartChoice.childSerializers[9].value
        )
    }

    override fun deserialize(decoder: Decoder): CartChoice {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var index = 0
        // Bit mask of the elements read, passed on so that missing optional elements get their defaults
        var seenFields = 0
        var notDone = true
        var ref: String? = null
        var type: ProductType? = null
        var choiceRef: String? = null
        var title: String? = null
        var unitPrice = 0.0
        var quantity = 0
        var costInclusive = false
        var choices: Map<String, Map<String, List<CartChoice>>>? = null
        var isOffered = false
        var excludedIngredients: Map<String, List<CartChoice>>? = null
        while (notDone) {
            // The index is kept in index so that an unrecognised one can be reported through
            // UnknownFieldException; -1 means the decoder has no more elements.
            when (dec.decodeElementIndex(desc).also { index = it }) {
                -1 -> notDone = false
                0 -> {
                    ref = dec.decodeStringElement(desc, 0)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    type = dec.decodeSerializableElement(desc, 1, CartChoice.childSerializers[1].value, type) as ProductType?
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    choiceRef = dec.decodeStringElement(desc, 2)
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    title = dec.decodeStringElement(desc, 3)
                    seenFields = seenFields or 0x8
                }
                4 -> {
                    unitPrice = dec.decodeDoubleElement(desc, 4)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    quantity = dec.decodeIntElement(desc, 5)
                    seenFields = seenFields or 0x20
                }
                6 -> {
                    costInclusive = dec.decodeBooleanElement(desc, 6)
                    seenFields = seenFields or 0x40
                }
                7 -> {
                    // Passing the current choices as the previous value lets the decoder merge a
                    // repeated key into the map read so far.
                    choices = dec.decodeSerializableElement(desc, 7, CartChoice.childSerializers[7].value, choices) as Map<String, Map<String, List<CartChoice>>>?
                    seenFields = seenFields or 0x80
                }
                8 -> {
                    isOffered = dec.decodeBooleanElement(desc, 8)
                    seenFields = seenFields or 0x100
                }
                9 -> {
                    excludedIngredients = dec.decodeSerializableElement(desc, 9, CartChoice.childSerializers[9].value, excludedIngredients) as Map<String, List<CartChoice>>?
                    seenFields = seenFields or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        // Example: input holding only the five required elements gives mask 0x1|0x2|0x4|0x8|0x200
        // = 0x20F.
        return CartChoice(seenFields, ref, type, choiceRef, title, unitPrice, quantity, costInclusive, choices, isOffered, excludedIngredients)
    }

    override fun serialize(encoder: Encoder, value: CartChoice) {
        val v = value
        val desc = descriptor
        val enc = encoder.beginStructure(desc)

        enc.encodeStringElement(desc, 0, v.ref)
        enc.encodeSerializableElement(desc, 1, CartChoice.childSerializers[1].value, v.type)
        enc.encodeStringElement(desc, 2, v.choiceRef)
        enc.encodeStringElement(desc, 3, v.title)
        // compareTo treats -0.0 and NaN as different from 0.0, so those values are written even
        // when defaults are omitted.
        if (enc.shouldEncodeElementDefault(desc, 4) || v.unitPrice.compareTo(0.0) != 0) {
            enc.encodeDoubleElement(desc, 4, v.unitPrice)
        }
        // A quantity of 1 is the default and is omitted; 0 or 2 would be written.
        if (enc.shouldEncodeElementDefault(desc, 5) || v.quantity != 1) {
            enc.encodeIntElement(desc, 5, v.quantity)
        }
        // costInclusive is written only when false, so true is the value treated as its default.
        if (enc.shouldEncodeElementDefault(desc, 6) || !v.costInclusive) {
            enc.encodeBooleanElement(desc, 6, v.costInclusive)
        }
        // An empty map counts as the default; any non-empty choices map is written.
        if (enc.shouldEncodeElementDefault(desc, 7) || v.choices != emptyMap<Any?, Any?>()) {
            enc.encodeSerializableElement(desc, 7, CartChoice.childSerializers[7].value, v.choices)
        }
        // isOffered defaults to false and is written only when true.
        if (enc.shouldEncodeElementDefault(desc, 8) || v.isOffered) {
            enc.encodeBooleanElement(desc, 8, v.isOffered)
        }
        // excludedIngredients is required in the descriptor, so it is written even when empty.
        enc.encodeSerializableElement(desc, 9, CartChoice.childSerializers[9].value, v.excludedIngredients)
        enc.endStructure(desc)
    }
}
