/*
 * Serializes PaymentTypeDto as its bare constant name and reads it back leniently.
 */
package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PaymentTypeDtoSerializer : KSerializer<PaymentTypeDto> {

    /**
     * Declared as a primitive string so formats encode the value as a plain string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PaymentTypeDto", PrimitiveKind.STRING)

    /**
     * Writes exactly the name that valueOf expects when reading, so every constant round-trips.
     * Matching is case-sensitive, so paypal in lower case would read back as UNKNOWN.
     */
    override fun serialize(encoder: Encoder, value: PaymentTypeDto) {
        encoder.encodeString(value.name)
    }

    // Values that don't match any constant fall back to UNKNOWN
    override fun deserialize(decoder: Decoder): PaymentTypeDto =
        runCatching { PaymentTypeDto.valueOf(decoder.decodeString()) }
            .getOrDefault(PaymentTypeDto.UNKNOWN)
}
