/*
 * Converts OrderCheckErrorDto to and from a JSON object holding two required, non-null strings,
 * type and message. Unknown members are skipped on read, and both members are always written, type
 * first.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

class OrderCheckErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCheckErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Throws NullPointerException for a null value; wrap with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, dto: OrderCheckErrorDto?) {
        val dto: OrderCheckErrorDto = dto
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, dto.type)
        writer.name("message")
        stringAdapter.toJson(writer, dto.message)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(OrderCheckErrorDto)") }
    }

    override fun fromJson(reader: JsonReader): OrderCheckErrorDto {
        reader.beginObject()
        var type: String? = null
        var message: String? = null

        while (reader.hasNext()) {
            // Index 0 is type and 1 is message, following options; -1 marks an unlisted name that
            // must be skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
            }
        }

        reader.endObject()
        // type is checked first, so an object lacking both members reports type; a member present
        // as JSON null has already failed inside the loop.
        return if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        } else
            OrderCheckErrorDto(type, message)
    }
}
