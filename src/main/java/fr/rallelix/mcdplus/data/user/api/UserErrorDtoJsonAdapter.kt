/*
 * Reads and writes a JSON object with two string members, error and messageId, as a UserErrorDto,
 * and requires both to be present and non-null. fromJson walks the object's members once. It
 * matches each name by index against a prebuilt options table, keeps values in locals and skips
 * unknown names, then builds the DTO only after endObject. toJson writes both members in a fixed
 * order. A single String adapter, taken from the Moshi instance when the adapter is built, handles
 * every value in both directions.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for [UserErrorDto]; both fields are required and non-null.
 */
internal class UserErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserErrorDto>() {

    /**
     * Index order matters: selectName returns 0 for "error" and 1 for "messageId", and the when
     * branches below depend on that, so reordering these names would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "messageId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "error")

    public override fun fromJson(reader: JsonReader): UserErrorDto {
        var error: String? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A member that is present but holds JSON null fails here with unexpectedNull,
                // before the object is finished. If a name repeats, the last value read wins.
                0 ->
                    error = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "error",
                        "error",
                        reader,
                    )

                1 ->
                    messageId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "messageId",
                        "messageId",
                        reader,
                    )

                -1 -> {
                    // -1 means the name is not in options. Both the name and its value must be
                    // consumed, or the next selectName would meet the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent members are reported only after the whole object is read. For example,
        // {"error":"x"} parses fully and then throws missingProperty for messageId.
        return UserErrorDto(error = error ?: throw missingProperty("error", "error", reader),
            messageId = messageId ?: throw missingProperty("messageId", "messageId", reader))
    }

    public override fun toJson(writer: JsonWriter, value: UserErrorDto?) {
        // A null DTO is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserErrorDto").append(')')
    }
}
