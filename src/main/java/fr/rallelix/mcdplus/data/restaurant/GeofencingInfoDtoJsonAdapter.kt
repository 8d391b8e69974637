/*
 * Converts GeofencingInfoDto to and from a JSON object with two optional integer keys, radius and
 * eta, both handled by one nullable Int adapter. A missing key or a JSON null leaves its property
 * null, so fromJson does not fail on absent data. toJson rejects only a null root value.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeofencingInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeofencingInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("radius", "eta")

    /**
     * javaObjectType requests the boxed Integer adapter, so null values pass through instead of
     * failing.
     */
    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "radius")

    override fun fromJson(reader: JsonReader): GeofencingInfoDto? {
        var radius: Int? = null
        var eta: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a key given twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    radius = integerAdapter.fromJson(reader)
                }
                1 -> {
                    eta = integerAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Always builds an object, even for {}, in which case both fields are null.
        return GeofencingInfoDto(radius = radius, eta = eta)
    }

    override fun toJson(writer: JsonWriter, value: GeofencingInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("radius")
        integerAdapter.toJson(writer, value.radius)
        writer.name("eta")
        integerAdapter.toJson(writer, value.eta)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 is exactly the length of the label.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(GeofencingInfoDto)")
        return sb.toString()
    }
}
