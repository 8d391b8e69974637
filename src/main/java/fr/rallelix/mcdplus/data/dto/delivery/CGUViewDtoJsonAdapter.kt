package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for [CGUViewDto].
 *
 * Provides custom JSON serialization and deserialization logic for the [CGUViewDto] model
 * using the Moshi library.
 *
 */
class CGUViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CGUViewDto>() {

    /**
     * Options used to identify JSON keys during reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "alreadyCheck")

    /**
     * JSON adapter for handling nullable [String] values (used for 'content').
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "content"
    )

    /**
     * JSON adapter for handling nullable [Boolean] values (used for 'alreadyCheck').
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "alreadyCheck"
    )

    /**
     * Writes the [CGUViewDto] instance to a JSON output stream.
     *
     * @param writer The [JsonWriter] used to write the JSON output.
     * @param value The [CGUViewDto] instance to serialize.
     */
    override fun toJson(writer: JsonWriter, value: CGUViewDto?) {
        // Moshi calls adapters with null only when they are not wrapped in nullSafe(), so a null
        // here is a caller error and is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when their values are null, so the output object
        // always has exactly these two names.
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("alreadyCheck")
        nullableBooleanAdapter.toJson(writer, value.alreadyCheck)
        writer.endObject()
    }

    /**
     * Reads a JSON object from the input stream and constructs a [CGUViewDto] instance.
     *
     * @param reader The [JsonReader] used to read the JSON input.
     * @return A [CGUViewDto] instance with the deserialized values.
     */
    override fun fromJson(reader: JsonReader): CGUViewDto {
        // Absent keys leave these at null, so a missing key and an explicit JSON null produce the
        // same object.
        var content: String? = null
        var alreadyCheck: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values must both be consumed, or the next
                    // hasNext/selectName call would land in the middle of the skipped value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    content = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    alreadyCheck = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return CGUViewDto(
            content = content,
            alreadyCheck = alreadyCheck
        )
    }

    /**
     * Returns a string representation of this object.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("CGUViewDto")
        append(')')
    }
}
