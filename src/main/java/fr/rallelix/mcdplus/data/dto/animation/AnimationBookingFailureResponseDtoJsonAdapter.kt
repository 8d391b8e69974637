/*
 * Converts an AnimationBookingFailureResponseDto to and from a JSON object with one string field,
 * reason, using a single String adapter taken from the Moshi instance. When reading, unknown keys
 * are skipped, and a null or absent reason makes it fail. When writing, a null DTO is refused.
 */
package fr.rallelix.mcdplus.data.dto.animation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AnimationBookingFailureResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AnimationBookingFailureResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

    override fun toJson(writer: JsonWriter, value_: AnimationBookingFailureResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * Capacity 56 is exact: the prefix is 21 characters, the type name 34, and the closing
     * parenthesis 1.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("AnimationBookingFailureResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AnimationBookingFailureResponseDto {
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for reason and -1 for any key not in options. If reason appears
            // more than once, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> reason = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reason", "reason", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AnimationBookingFailureResponseDto(reason = reason ?: throw missingProperty("reason", "reason", reader))
    }
}
