/*
 * Reads and writes a geometry JSON object whose only known key, location, holds a nested object
 * decoded by the LocationDto adapter that Moshi supplies. Other keys are skipped. location must be
 * present and non-null or fromJson throws, and toJson writes exactly that one key.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GeometryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeometryDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("location")

    /**
     * Resolved once at construction and reused for every call, so nested location parsing goes
     * through whatever adapter the Moshi instance returns for LocationDto.
     */
    private val locationDtoAdapter: JsonAdapter<LocationDto> = moshi.adapter(LocationDto::class.java, emptySet(),
            "location")

    override fun toString(): String = "GeneratedJsonAdapter(GeometryDto)"

    override fun fromJson(reader: JsonReader): GeometryDto {
        var location: LocationDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If location appears twice, the later value wins, because each match
                    // overwrites the local.
                    location = locationDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("location", "location", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeometryDto(
                location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeometryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        locationDtoAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
