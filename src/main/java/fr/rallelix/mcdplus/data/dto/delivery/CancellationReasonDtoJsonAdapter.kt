package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for [CancellationReasonDto].
 *
 * Provides custom JSON serialization and deserialization logic for the [CancellationReasonDto] model
 * using the Moshi library.
 *
 */
class CancellationReasonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CancellationReasonDto>() {

    /**
     * Options used to identify JSON keys during reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reasonKey", "description")

    /**
     * JSON adapter for handling nullable [String] values (used for 'reasonKey' and 'description').
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "reasonKey"
    )

    /**
     * Writes the [CancellationReasonDto] instance to a JSON output stream.
     *
     * @param writer The [JsonWriter] used to write the JSON output.
     * @param value The [CancellationReasonDto] instance to serialize.
     */
    override fun toJson(writer: JsonWriter, value: CancellationReasonDto?) {
        // Moshi calls adapters with null only when they are not wrapped in nullSafe(), so a null
        // value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields share one String adapter, and both keys are written even when their values
        // are null.
        writer.beginObject()
        writer.name("reasonKey")
        nullableStringAdapter.toJson(writer, value.reasonKey)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * Reads a JSON object from the input stream and constructs a [CancellationReasonDto] instance.
     *
     * @param reader The [JsonReader] used to read the JSON input.
     * @return A [CancellationReasonDto] instance with the deserialized values.
     */
    override fun fromJson(reader: JsonReader): CancellationReasonDto {
        // Both fields stay null when their keys are absent, so absence and an explicit JSON null
        // cannot be told apart afterwards.
        var reasonKey: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key. Unrecognised keys are ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears more than once, the last occurrence wins.
                    reasonKey = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return CancellationReasonDto(
            reasonKey = reasonKey,
            description = description
        )
    }

    /**
     * Returns a string representation of this object.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("CancellationReasonDto")
        append(')')
    }
}
