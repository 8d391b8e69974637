/*
 * Converts between ErrorDto and a JSON object with keys "error", "className" and "message",
 * requiring all three as non-null strings. fromJson collects the values into locals and builds the
 * DTO after the object closes; toJson writes the three keys back in the same order.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ErrorDto].
 */
class ErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorDto>() {

    /**
     * The indexes 0 to 2 returned by selectName match the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "error",
        "className",
        "message"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * An explicit JSON null for any key fails while reading with unexpectedNull; an absent key
     * fails at construction with missingProperty. Unknown keys are skipped, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ErrorDto {
        var error: String? = null
        var className: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> error = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("error", "error", reader)
                1 -> className = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("className", "className", reader)
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()

        return ErrorDto(
            error = error ?: throw Util.missingProperty("error", "error", reader),
            className = className ?: throw Util.missingProperty("className", "className", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorDto?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("className")
        stringAdapter.toJson(writer, value.className)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorDto)"
}
