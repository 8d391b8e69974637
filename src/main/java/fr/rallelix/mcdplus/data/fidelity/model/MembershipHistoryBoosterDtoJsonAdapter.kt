/*
 * Maps MembershipHistoryBoosterDto to and from a JSON object with a string description and an int
 * value. fromJson reads keys in any order into nullable locals and skips unknown keys. It builds
 * the DTO only after endObject, so both keys must appear with non-null values. toJson writes both
 * keys and rejects a null DTO.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MembershipHistoryBoosterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipHistoryBoosterDto>() {
    /**
     * Positions in this list are the indices selectName returns: 0 for description, 1 for value.
     */
    private val options = JsonReader.Options.of(*arrayOf<String>("description", "value"))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun toJson(writer: JsonWriter, dto: MembershipHistoryBoosterDto?) {
        if (null == dto) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, dto.description)
        writer.name("value")
        intAdapter.toJson(writer, dto.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MembershipHistoryBoosterDto)"
    }

    override fun fromJson(reader: JsonReader): MembershipHistoryBoosterDto? {
        reader.beginObject()
        var description: String? = null
        var value: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }

                1 -> {
                    // An explicit JSON null throws at once; a missing key is only detected after
                    // the loop.
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"value":3} ends with description still null, so missingProperty throws
        // instead of the DTO being built.
        return MembershipHistoryBoosterDto(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }
}
