/*
 * Parses a response object whose results key holds an array of locality detail objects, producing
 * a LocalitiesGeocodeDto with that list. Each element is decoded by the LocalityDetailsDto
 * adapter, so every element must meet that adapter's required keys. Unknown keys at this level are
 * skipped. An empty results array yields an empty list, while a missing or null results key
 * throws.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class LocalitiesGeocodeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalitiesGeocodeDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * Element type LocalityDetailsDto is the same type that LocalitiesDetailsDto holds as its
     * single result, so both envelopes share one element format.
     */
    private val listOfLocalityDetailsDtoAdapter: JsonAdapter<List<LocalityDetailsDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LocalityDetailsDto::class.java), emptySet(),
            "results")

    override fun toString(): String = "GeneratedJsonAdapter(LocalitiesGeocodeDto)"

    override fun fromJson(reader: JsonReader): LocalitiesGeocodeDto {
        var results: List<LocalityDetailsDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If results appears more than once, only the last array is kept.
                    results = listOfLocalityDetailsDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("results", "results", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalitiesGeocodeDto(
                results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    /**
     * Writing emits only the results key; a null value throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: LocalitiesGeocodeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfLocalityDetailsDtoAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
