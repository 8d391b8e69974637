/*
 * Reads and writes FidRestaurantsResponse as a structure with one element, "restaurants", encoded
 * with the first serializer in FidRestaurantsResponse.serializers. deserialize reads element
 * indices until the decoder signals the end. It then builds the response from a seen-field bitmask
 * and the decoded list. serialize always writes that single element.
 */
package fr.rallelix.mcdplus.data.loyalty

import app.loyalty3.FidRestaurantsResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for the restaurant list response of the fidelity API.
@Deprecated("This serializer should not be used directly")
@OptIn(InternalSerializationApi::class)
object FidelityApiResponseFidRestaurantsSerializer : GeneratedSerializer<FidRestaurantsResponse>
{
    /**
     * The serial name given here, not the Kotlin class name, identifies the structure. The element
     * count of 1 must match the single addElement call, which marks restaurants as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.rallelix.mcdplus.data.loyalty.FidelityApi.ResponseFidRestaurants", this, 1)
    .apply {
        addElement("restaurants", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FidRestaurantsResponse.serializers[0].value)

    override fun deserialize(
    decoder: Decoder
    ): FidRestaurantsResponse
    {
        val structure: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = FidRestaurantsResponse.serializers
        var restaurants: List<*>? = null
        var reading = true
        // If the input has no restaurants key, this stays 0 and restaurants stays null.
        var seenFields = 0
        while (reading) {
            when (val index = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    // Passing the current restaurants value hands any earlier occurrence of the
                    // key to the serializer as its previous value. Setting seenFields to 1 sets
                    // bit 0 to record that the field was read.
                    restaurants = structure.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<*>>, restaurants)
                    seenFields = 1
                }
                CompositeDecoder.DECODE_DONE -> reading = false
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The seen-field mask lets the constructor report a missing "restaurants" field
        return FidRestaurantsResponse(seenFields, restaurants)
    }

    override fun serialize(
        encoder: Encoder,
        value: FidRestaurantsResponse
    )
    {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeSerializableElement(
            descriptor,
            0,
            FidRestaurantsResponse.serializers[0].value as KSerializer<List<*>>,
            value.restaurants
        )
        structure.endStructure(descriptor)
    }
}
