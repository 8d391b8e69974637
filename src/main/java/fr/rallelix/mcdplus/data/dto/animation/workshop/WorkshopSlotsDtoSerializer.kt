/*
 * Maps WorkshopSlotsDto to and from a bare JSON array of slots. Decoding reads the array as a
 * JsonElement and decodes each item with the decoder's own Json settings, while encoding writes
 * the list directly.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder

internal object WorkshopSlotsDtoSerializer : KSerializer<WorkshopSlotsDto> {
    /**
     * Describes a class with one slots element, though the wire form is an array.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("WorkshopSlotsDto") {
        element("slots", ListSerializer(WorkshopSlotDto.serializer()).descriptor)
    }

    // The payload is a bare JSON array of slots.
    override fun deserialize(decoder: Decoder): WorkshopSlotsDto {
        // Only Json decoding works; any other decoder fails with IllegalArgumentException.
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement()
        // An object or primitive throws IllegalArgumentException, while an empty array gives an
        // empty slot list.
        require(element is JsonArray)
        return WorkshopSlotsDto(
            slots = element
                .map { item -> decoder.json.decodeFromJsonElement(WorkshopSlotDto.serializer(), item) },
        )
    }

    override fun serialize(encoder: Encoder, value: WorkshopSlotsDto) {
        encoder.encodeSerializableValue(ListSerializer(WorkshopSlotDto.serializer()), value.slots)
    }
}
