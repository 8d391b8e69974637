/*
 * Reads and writes a SubstringRange as a JSON object with two required integer keys, offset and
 * length. fromJson collects both values, skips unknown keys and fails when either one is missing
 * or null. toJson writes both keys in that order through the same Int adapter.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubstringRangeJsonAdapter(moshi: Moshi) : JsonAdapter<SubstringRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "length")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "offset")

    override fun toString(): String = "GeneratedJsonAdapter(SubstringRange)"

    override fun fromJson(reader: JsonReader): SubstringRange {
        reader.beginObject()
        var offset: Int? = null
        var length: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull at once. A repeated key is read
                // again, and its last value is kept.
                0 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                1 -> length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is known only after the whole object has been consumed, so missingProperty is
        // thrown here. Offset is checked before length.
        return SubstringRange(
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            length = length ?: throw Util.missingProperty("length", "length", reader)
        )
    }

    override fun toJson(writer: JsonWriter, range: SubstringRange?) {
        // A null range is refused; nullSafe() is needed to write JSON null instead.
        if (range == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("offset")
            intAdapter.toJson(writer, range.offset)
            writer.name("length")
            intAdapter.toJson(writer, range.length)
            writer.endObject()
        }
    }
}
