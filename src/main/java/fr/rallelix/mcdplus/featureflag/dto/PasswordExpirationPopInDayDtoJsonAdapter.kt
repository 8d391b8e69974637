/*
 * Converts PasswordExpirationPopInDayDto to and from a JSON object holding two integers, start and
 * end. Reading matches keys by index, skips unknown ones, and requires both values to be present
 * and non-null. Writing emits start, then end.
 */
package fr.rallelix.mcdplus.featureflag.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordExpirationPopInDayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PasswordExpirationPopInDayDto>() {

    private val options = JsonReader.Options.of("start", "end")
    /**
     * A single Int adapter is shared by start and end, since both have the same type.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet<Annotation>(), "start"
    )

    override fun fromJson(reader: JsonReader): PasswordExpirationPopInDayDto {
        var start: Int? = null
        var end: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"end":5,"x":1,"start":2} yields start 2 and end 5, and the x pair is
            // skipped by both name and value.
            when (reader.selectName(options)) {
                0 -> start = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start", "start", reader)

                1 -> end = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("end", "end", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing start or end throws here instead of defaulting to zero.
        return PasswordExpirationPopInDayDto(
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PasswordExpirationPopInDayDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        intAdapter.toJson(writer, value.start)
        writer.name("end")
        intAdapter.toJson(writer, value.end)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PasswordExpirationPopInDayDto)"
    }
}
