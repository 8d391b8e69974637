/*
 * Moshi adapter for MultimediaViewDto. fromJson collects the three string fields by key, ignores
 * unknown keys, and builds the object only after the whole JSON object is consumed. toJson writes
 * the three keys back in order. All three fields are required: an explicit JSON null fails during
 * the read with unexpectedNull, while a missing key fails after endObject with missingProperty.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultimediaViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MultimediaViewDto>() {

    /**
     * The index order here drives the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("ref", "label", "url")
    /**
     * One non-null String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ref")

    override fun toString(): String = "GeneratedJsonAdapter(MultimediaViewDto)"

    override fun fromJson(reader: JsonReader): MultimediaViewDto {
        var ref: String? = null
        var label: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ref = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ref", "ref", reader)
                1 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unrecognised keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MultimediaViewDto(
            ref = ref ?: throw Util.missingProperty("ref", "ref", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MultimediaViewDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ref")
        stringAdapter.toJson(writer, value.ref)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
