/*
 * Reads and writes PodDto by hand against a fixed ten-element descriptor, implementing the
 * serialization library's GeneratedSerializer interface. The descriptor fixes each element's
 * index, name and optionality, and childSerializers, serialize and deserialize all address
 * elements by those same indices, so adding or reordering a field means changing all four in step.
 * serialize writes required elements unconditionally and skips optional ones still holding their
 * default. deserialize collects elements in any order, records which arrived in a bit mask and
 * rejects input lacking a required one. The nested dalleBex and authorizedTransports values go
 * through PodDto's own child serializers.
 */
package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.data.dto.DalleBexDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("EXPERIMENTAL_API_USAGE", "UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Deprecated("")
object PodDtoSerializer : GeneratedSerializer<PodDto> {
    /**
     * The serial name is PodDto's fully qualified name, and the count 10 must equal the number of
     * addElement calls. The second argument of each addElement marks the element optional, so the
     * input may leave it out; only indices 2, 7, 8 and 9 are optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.rallelix.mcdplus.data.restaurant.PodDto", this, 10).apply {
            addElement("reference", false)
            addElement("wording", false)
            addElement("labelStep1", true)
            addElement("labelEmail", false)
            addElement("dalleBex", false)
            addElement("available", false)
            addElement("order", false)
            addElement("authorizedTransports", true)
            addElement("geofencingEnable", true)
            addElement("restaurantDescription", true)
        }

    /**
     * Entries follow descriptor index order. Slots 4 and 7 take PodDto's own child serializers, so
     * dalleBex and authorizedTransports are encoded exactly as the generated class would encode
     * them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // PodDto.childSerializers is indexed like the descriptor, and each entry is read through
        // .value, so slot 4 is the dalleBex serializer and slot 7 the authorizedTransports one.
        val serializers = PodDto.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            serializers[4].value,
            Boolean.serializer(),
            Int.serializer(),
            (serializers[7].value as KSerializer<List<String>>).nullable,
            Boolean.serializer(),
            String.serializer().nullable,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: PodDto,
    ) {
        // Every element write goes through this composite, which endStructure closes at the end of
        // the method.
        val composite = encoder.beginStructure(descriptor)
        val serializers = PodDto.childSerializers
        composite.encodeStringElement(descriptor, 0, value.reference)
        composite.encodeStringElement(descriptor, 1, value.wording)
        // Optional elements are written only when the format asks for defaults or the value
        // differs from its default; with defaults off, a labelStep1 of "" is left out of the
        // output entirely.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.labelStep1 != "") {
            composite.encodeStringElement(descriptor, 2, value.labelStep1)
        }
        composite.encodeStringElement(descriptor, 3, value.labelEmail)
        composite.encodeSerializableElement(
            descriptor,
            4,
            serializers[4].value as KSerializer<DalleBexDto>,
            value.dalleBex,
        )
        composite.encodeBooleanElement(descriptor, 5, value.available)
        composite.encodeIntElement(descriptor, 6, value.order)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.authorizedTransports != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                7,
                serializers[7].value as KSerializer<List<String>>,
                value.authorizedTransports,
            )
        }
        // The default here is false, so geofencingEnable = true is always written, while false
        // appears only if the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.geofencingEnable) {
            composite.encodeBooleanElement(descriptor, 8, value.geofencingEnable)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.restaurantDescription != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                9,
                String.serializer(),
                value.restaurantDescription,
            )
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PodDto =
        decoder.decodeStructure(descriptor) {
            // Bit n of seen is set when element n is read, e.g. reference sets 0x1 and order sets
            // 0x40; the mask is checked once the loop ends.
            var seen = 0
            var reference: String? = null
            var wording: String? = null
            var labelStep1: String? = null
            var labelEmail: String? = null
            var dalleBex: DalleBexDto? = null
            var available: Boolean? = null
            var order: Int? = null
            var authorizedTransports: List<String>? = null
            // Unlike the other locals, this one starts at its default, false, so an absent
            // geofencingEnable needs no later fallback.
            var geofencingEnable: Boolean = false
            var restaurantDescription: String? = null
            while (true) {
                // Elements arrive in whatever order the input holds them, and the loop runs until
                // the decoder reports DECODE_DONE; an index outside 0..9 throws
                // UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        reference = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        wording = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        labelStep1 = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        labelEmail = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        // The value decoded so far, null the first time, is handed to the decoder
                        // as the previous value.
                        dalleBex =
                            decodeSerializableElement(
                                descriptor,
                                4,
                                PodDto.childSerializers[4].value as KSerializer<DalleBexDto>,
                                dalleBex,
                            )
                        seen = seen or 0x10
                    }
                    5 -> {
                        available = decodeBooleanElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        order = decodeIntElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        authorizedTransports = decodeNullableSerializableElement<List<String>>(
                            descriptor,
                            7,
                            PodDto.childSerializers[7].value as KSerializer<List<String>>,
                            authorizedTransports,
                        )
                        seen = seen or 0x80
                    }
                    8 -> {
                        geofencingEnable = decodeBooleanElement(descriptor, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        restaurantDescription = decodeNullableSerializableElement(
                            descriptor,
                            9,
                            String.serializer(),
                            restaurantDescription,
                        )
                        seen = seen or 0x200
                    }
                    else -> throw UnknownFieldException(index = i)
                }
            }

            // Required elements: reference, wording, labelEmail, dalleBex, available and order
            if ((seen and 0x7B) != 0x7B) {
                // Example: if labelEmail is absent, seen is at most 0x3F7 with bit 0x8 clear, so
                // the masked value is 0x73 rather than 0x7B. The exception then names the missing
                // fields, taken from the descriptor.
                throwMissingFieldException(seen, 0x7B, descriptor)
            }

            // The mask check guarantees every required local was assigned, so the !! calls here
            // cannot fail. labelStep1 falls back to "", and authorizedTransports and
            // restaurantDescription stay null when absent.
            PodDto(
                reference = reference!!,
                wording = wording!!,
                labelStep1 = labelStep1.orEmpty(),
                labelEmail = labelEmail!!,
                dalleBex = dalleBex!!,
                available = available!!,
                order = order!!,
                authorizedTransports = authorizedTransports,
                geofencingEnable = geofencingEnable,
                restaurantDescription = restaurantDescription,
            )
        }
}
