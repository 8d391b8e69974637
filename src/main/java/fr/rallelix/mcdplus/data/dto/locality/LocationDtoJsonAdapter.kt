/*
 * Converts a coordinate object with numeric lat and lng keys to and from LocationDto. Both values
 * are required and non-null, extra keys are skipped, and key order in the input does not matter.
 * Writing emits lat before lng.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LocationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationDto>() {

    /**
     * Index 0 is lat and index 1 is lng, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * One Double adapter reads and writes both coordinates; the "lat" label is only the lookup
     * name.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "lat")

    override fun toString(): String = "GeneratedJsonAdapter(LocationDto)"

    override fun fromJson(reader: JsonReader): LocationDto {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "lat": null is rejected here as an unexpected null, separately
                    // from the missing-key check after endObject.
                    lat = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lat", "lat", reader)
                }
                1 -> {
                    lng = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lng", "lng", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"lat":48.85}, lng is still null at this point, so construction throws a
        // missing-property exception for lng.
        return LocationDto(
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    /**
     * A null LocationDto throws NullPointerException; callers that need JSON null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LocationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
