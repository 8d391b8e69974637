/*
 * Converts a ZonedDateTime to and from one string for kotlinx.serialization, writing it with its
 * offset and parsing it back.
 */
package serializers

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A ZonedDateTime as an ISO-8601 string (`@Serializable(with = ZonedDateTimeSerializer::class)` on the
 * restaurant hours and the fidelity offers).
 */
object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    /**
     * The string kind tells formats such as JSON to expect a bare string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Only the offset is written, so a region zone comes back as that fixed offset.
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

    /**
     * Accepts the offset form written above; malformed text throws DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime =
        ZonedDateTime.parse(decoder.decodeString())
}
