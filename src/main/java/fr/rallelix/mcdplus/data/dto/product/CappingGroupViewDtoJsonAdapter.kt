/*
 * Converts CappingGroupViewDto to and from a JSON object with a required string id and a required
 * integer maxLimitValue. fromJson fills both through Moshi's String and primitive int adapters and
 * ignores any other key. It throws on a JSON null or on a key that never appears. toJson writes id
 * and then maxLimitValue.
 */
package fr.rallelix.mcdplus.data.dto.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CappingGroupViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CappingGroupViewDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "maxLimitValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Requested with the primitive int type, which matches the non-null Int property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxLimitValue")

    /**
     * 41 = 21 for the prefix + 19 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(").append("CappingGroupViewDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CappingGroupViewDto {
        var id: String? = null
        // Boxed so that null can mean the key has not been seen yet.
        var maxLimitValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    maxLimitValue = intAdapter.fromJson(reader)
                    if (maxLimitValue == null) {
                        throw Util.unexpectedNull("maxLimitValue", "maxLimitValue", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required properties.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if (maxLimitValue == null) {
            // Thrown only after endObject, so the whole object has been consumed before a missing
            // key is reported.
            throw Util.missingProperty("maxLimitValue", "maxLimitValue", reader)
        }

        return CappingGroupViewDto(
            id = id,
            maxLimitValue = maxLimitValue,
        )
    }

    override fun toJson(writer: JsonWriter, dto: CappingGroupViewDto?) {
        if (dto == null) {
            // Null values must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("maxLimitValue")
        intAdapter.toJson(writer, dto.maxLimitValue)
        writer.endObject()
    }
}
