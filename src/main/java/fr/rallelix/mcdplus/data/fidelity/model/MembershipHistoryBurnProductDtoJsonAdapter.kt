/*
 * Maps MembershipHistoryBurnProductDto to and from a JSON object whose only key is label. Reading
 * skips every other key and requires label to be present and non-null. Writing emits just label
 * and rejects a null DTO.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MembershipHistoryBurnProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipHistoryBurnProductDto>() {

    private val options = JsonReader.Options.of(*arrayOf<String>("label"))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun toJson(writer: JsonWriter, dto: MembershipHistoryBurnProductDto?) {
        if (null == dto) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, dto.label)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MembershipHistoryBurnProductDto)"
    }

    override fun fromJson(reader: JsonReader): MembershipHistoryBurnProductDto? {
        reader.beginObject()
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A "label" key holding JSON null throws here rather than reaching the
                    // missing-key check.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"x"} skips name, leaves label null and throws missingProperty; a
        // repeated label keeps the last value.
        return MembershipHistoryBurnProductDto(
            label = label ?: throw Util.missingProperty("label", "label", reader),
        )
    }
}
