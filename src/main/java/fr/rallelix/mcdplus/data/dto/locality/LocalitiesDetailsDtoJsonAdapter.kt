/*
 * Unwraps and rewraps an envelope object whose result key holds a single locality detail object.
 * fromJson hands the nested object to the LocalityDetailsDto adapter, skips any sibling keys and
 * requires result to exist and be non-null. toJson writes back only the result key.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LocalitiesDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalitiesDetailsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Any failure inside the nested detail object, such as a missing geometry, propagates out of
     * this adapter unchanged.
     */
    private val localityDetailsDtoAdapter: JsonAdapter<LocalityDetailsDto> =
        moshi.adapter(LocalityDetailsDto::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(LocalitiesDetailsDto)"

    override fun fromJson(reader: JsonReader): LocalitiesDetailsDto {
        var result: LocalityDetailsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for result is reported here as an unexpected null. An absent key
                    // is caught only after endObject, as a missing property. Both cases throw.
                    result = localityDetailsDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("result", "result", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalitiesDetailsDto(
                result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    /**
     * A null envelope throws NullPointerException rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LocalitiesDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        localityDetailsDtoAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
