/*
 * Converts between an OpeningSlotDetailsViewDto and a JSON object with the string fields beginHour
 * and endHour, in both directions. One String adapter, fetched from the Moshi instance at
 * construction, serves both fields. Reading accepts the keys in any order and ignores unknown
 * keys; it builds the DTO only when both fields were seen and were not null.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpeningSlotDetailsViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningSlotDetailsViewDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("beginHour", "endHour")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "beginHour")

    public override fun fromJson(reader: JsonReader): OpeningSlotDetailsViewDto {
        reader.beginObject()
        var beginHour: String? = null
        var endHour: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown name, which it
            // leaves unconsumed, so -1 must skip both the name and its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> beginHour = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("beginHour", "beginHour", reader)
                1 -> endHour = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endHour", "endHour", reader)
            }
        }
        reader.endObject()
        // An explicit JSON null was already rejected in the loop. A key that never appeared leaves
        // its local null and fails here with a missing-property error.
        return OpeningSlotDetailsViewDto(
            beginHour = beginHour ?: throw Util.missingProperty("beginHour", "beginHour", reader),
            endHour = endHour ?: throw Util.missingProperty("endHour", "endHour", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: OpeningSlotDetailsViewDto?) {
        // Null values must be handled by a nullSafe() wrapper, not by this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beginHour")
        stringAdapter.toJson(writer, value.beginHour)
        writer.name("endHour")
        stringAdapter.toJson(writer, value.endHour)
        writer.endObject()
    }

    /**
     * Produces GeneratedJsonAdapter(OpeningSlotDetailsViewDto), which is exactly 47 characters,
     * the initial builder capacity.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OpeningSlotDetailsViewDto")
        append(')')
    }
}
