/*
 * Converts the object holding a localities array into LocalitiesDto, with each element decoded by
 * the LocalityDto adapter. An empty array is accepted and gives an empty list, while a missing or
 * null localities key throws. Any other keys are skipped, and writing emits only the localities
 * key.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class LocalitiesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalitiesDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("localities")

    /**
     * The parameterized List<LocalityDto> type makes Moshi supply a collection adapter that
     * delegates each element to the LocalityDto adapter, so one bad element fails the whole list.
     */
    private val listOfLocalityDtoAdapter: JsonAdapter<List<LocalityDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LocalityDto::class.java), emptySet(),
            "localities")

    override fun toString(): String = "GeneratedJsonAdapter(LocalitiesDto)"

    override fun fromJson(reader: JsonReader): LocalitiesDto {
        var localities: List<LocalityDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localities = listOfLocalityDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("localities", "localities", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so the missing-property check covers the whole object
        // rather than a prefix of it.
        return LocalitiesDto(
                localities = localities ?: throw Util.missingProperty("localities", "localities", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalitiesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localities")
        listOfLocalityDtoAdapter.toJson(writer, value_.localities)
        writer.endObject()
    }
}
