/*
 * Reads and writes MembershipHistoryOrderDto as a JSON object through Moshi, using an Int adapter
 * for restaurantId and a nullable String adapter for channel. fromJson walks the keys, discards
 * unknown ones, and fails if restaurantId is absent or null, while channel stays null when
 * missing. toJson rejects a null object and writes both keys.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MembershipHistoryOrderDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipHistoryOrderDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("restaurantId", "channel")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "restaurantId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "channel")
    override fun toString(): String = "GeneratedJsonAdapter(MembershipHistoryOrderDto)"
    override fun fromJson(reader: JsonReader): MembershipHistoryOrderDto {
        // restaurantId is held as a boxed Int? so that a null after the loop can signal the key
        // never appeared.
        var restaurantId: Int? = null
        var channel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws unexpectedNull, because restaurantId has no null value
                // in the DTO.
                0 -> restaurantId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantId", "restaurantId", reader)
                1 -> channel = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"channel":"web"}, restaurantId is still null here and missingProperty is thrown;
        // {"restaurantId":5} yields channel = null.
        return MembershipHistoryOrderDto(restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId", "restaurantId", reader),
                channel = channel)
    }

    override fun toJson(writer: JsonWriter, value_: MembershipHistoryOrderDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restaurantId")
        this.intAdapter.toJson(writer, value_.restaurantId)
        writer.name("channel")
        this.nullableStringAdapter.toJson(writer, value_.channel)
        writer.endObject()
    }
}
