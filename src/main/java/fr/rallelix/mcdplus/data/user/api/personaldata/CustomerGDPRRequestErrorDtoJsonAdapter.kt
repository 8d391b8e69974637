/*
 * Maps a JSON object with optional string members error and messageId to
 * CustomerGDPRRequestErrorDto and back. It reads the object in one pass, matching names by index
 * and skipping unknown ones. It has no null or presence checks, so any combination of the two
 * members, including an empty object, yields a DTO.
 */
package fr.rallelix.mcdplus.data.user.api.personaldata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [CustomerGDPRRequestErrorDto]; both fields are optional.
 */
public class CustomerGDPRRequestErrorDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerGDPRRequestErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error", "messageId")

    /**
     * Typed as String? so that a JSON null value comes back as null instead of failing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    public override fun fromJson(reader: JsonReader): CustomerGDPRRequestErrorDto {
        var error: String? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing member and an explicit null both leave the field null. A repeated name
                // keeps its last value.
                0 -> error = stringAdapter.fromJson(reader)

                1 -> messageId = stringAdapter.fromJson(reader)

                -1 -> {
                    // The name and its value are both skipped, so the reader stays positioned on
                    // the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomerGDPRRequestErrorDto(error = error,
            messageId = messageId)
    }

    public override fun toJson(writer: JsonWriter, value: CustomerGDPRRequestErrorDto?) {
        // Only the DTO itself must be non-null; its fields may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Members are always written in the order error, then messageId.
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CustomerGDPRRequestErrorDto").append(')')
    }
}
