/*
 * Reads and writes an AnimationBookingResponseDto as a JSON object with one required string,
 * reservationId, using a String adapter obtained from the Moshi instance. Unknown keys are skipped
 * while reading. A null reservationId throws at once, while a missing one throws only after the
 * whole object has been consumed.
 */
package fr.rallelix.mcdplus.data.dto.animation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AnimationBookingResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AnimationBookingResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationId")

    override fun toJson(writer: JsonWriter, value_: AnimationBookingResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.endObject()
    }

    /**
     * Capacity 49 matches the result: the 21-character prefix, the 27-character type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AnimationBookingResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AnimationBookingResponseDto {
        var reservationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is reservationId, the only name in options. -1 covers every other key, and
            // both its name and value are skipped so the reader stays aligned on the next entry.
            when (reader.selectName(options)) {
                0 -> reservationId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("reservationId", "reservationId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AnimationBookingResponseDto(reservationId = reservationId
            ?: throw missingProperty("reservationId", "reservationId", reader))
    }
}
