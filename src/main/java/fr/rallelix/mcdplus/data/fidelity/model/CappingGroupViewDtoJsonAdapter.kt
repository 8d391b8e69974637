/*
 * Converts CappingGroupViewDto to and from a JSON object with the keys id and maxLimitValue, using
 * Moshi. fromJson reads each known key into a local, skips unknown keys, and builds the DTO only
 * after the object closes. toJson writes both keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CappingGroupViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CappingGroupViewDto>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 and 1
     * must stay in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "maxLimitValue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "maxLimitValue")

    public override fun toString(): String = "GeneratedJsonAdapter(CappingGroupViewDto)"

    public override fun fromJson(reader: JsonReader): CappingGroupViewDto {
        var id: String? = null
        var maxLimitValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    maxLimitValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxLimitValue", "maxLimitValue", reader
                    )
                }
            }
        }
        reader.endObject()
        // Both fields are required. An explicit JSON null fails earlier as unexpectedNull, and an
        // absent key fails here as missingProperty.
        return CappingGroupViewDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            maxLimitValue = maxLimitValue ?: throw Util.missingProperty("maxLimitValue", "maxLimitValue",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: CappingGroupViewDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("maxLimitValue")
        intAdapter.toJson(writer, `value`.maxLimitValue)
        writer.endObject()
    }
}
