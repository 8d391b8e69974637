package fr.rallelix.mcdplus.data.restaurant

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

/**
 * Serializer of RestaurantLocationCoords (a Java class, so the serialization plugin makes none for it).
 * The JSON keys are "lat" and "lon", as in RemoteRestaurant_Poi_Location_CoordsJsonAdapter; both are required:
 * the class's constructor checks the seen mask and throws a MissingFieldException with this descriptor.
 */
object RestaurantLocationCoordsSerializer : KSerializer<RestaurantLocationCoords> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.rallelix.mcdplus.data.restaurant.RestaurantLocationCoords") {
            element<Double>("lat")
            element<Double>("lon")
        }

    override fun deserialize(decoder: Decoder): RestaurantLocationCoords {
        var latitude = 0.0
        var longitude = 0.0
        // Bit 0 marks lat, bit 1 marks lon.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        latitude = decodeDoubleElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        longitude = decodeDoubleElement(descriptor, index)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        return RestaurantLocationCoords(latitude, longitude, seen)
    }

    override fun serialize(encoder: Encoder, value: RestaurantLocationCoords) =
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.latitude)
            encodeDoubleElement(descriptor, 1, value.longitude)
        }
}
