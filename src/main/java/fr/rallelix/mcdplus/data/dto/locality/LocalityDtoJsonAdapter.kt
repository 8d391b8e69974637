/*
 * Maps a locality suggestion object with string keys description and public_id to and from
 * LocalityDto through Moshi. Both keys are required and non-null when reading, unknown keys are
 * skipped, and the keys may arrive in any order. Writing emits description and then public_id.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LocalityDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalityDto>() {

    /**
     * Index 0 is description and index 1 is public_id; the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "public_id")

    /**
     * This adapter is shared by both fields; the "description" label is only the lookup name and
     * does not restrict it to that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    override fun toString(): String = "GeneratedJsonAdapter(LocalityDto)"

    override fun fromJson(reader: JsonReader): LocalityDto {
        var description: String? = null
        var publicId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                }
                1 -> {
                    // Unlike LocalityDetailsDto, where public_id may be null, a null public_id
                    // here throws, so the key is required in this object.
                    publicId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("publicId", "public_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys absent, description is reported as the missing property, because it is
        // checked first.
        return LocalityDto(
                description = description ?: throw Util.missingProperty("description", "description", reader),
                publicId = publicId ?: throw Util.missingProperty("publicId", "public_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalityDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("public_id")
        stringAdapter.toJson(writer, value_.publicId)
        writer.endObject()
    }
}
