/*
 * Converts RestaurantsListDto to and from a JSON object whose single key "refs" holds the
 * restaurantsIds list of strings. fromJson hands the "refs" value to a list-of-strings adapter
 * obtained from the Moshi instance, and rejects both a null value and a missing key. toJson writes
 * the list back under the same key, so the JSON name "refs" differs from the property name in both
 * directions.
 */
package fr.rallelix.mcdplus.data.restaurant.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class RestaurantsListDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestaurantsListDto>() {
    /**
     * Index 0 in the selectName results below means "refs"; any key not listed here yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refs")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java,
            ),
            emptySet(),
            "restaurantsIds",
        )

    override fun toString(): String =
        buildString(40) {
            // 40 is the exact length of the result: 21 characters for the prefix, 18 for the type
            // name and 1 for the parenthesis.
            append("GeneratedJsonAdapter(").append("RestaurantsListDto").append(')')
        }

    override fun fromJson(reader: JsonReader): RestaurantsListDto {
        reader.beginObject()
        var restaurantsIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    restaurantsIds = listOfStringAdapter.fromJson(reader)
                    if (restaurantsIds == null) {
                        throw unexpectedNull("restaurantsIds", "refs", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A document without "refs" leaves the local null and fails here through missingProperty;
        // if "refs" appears twice, the last value read is kept.
        return RestaurantsListDto(
            restaurantsIds = restaurantsIds ?: throw missingProperty("restaurantsIds", "refs", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RestaurantsListDto?,
    ) {
        // Null is refused here; a caller that must write null needs the nullSafe() wrapper, which
        // handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refs")
        listOfStringAdapter.toJson(writer, value_.restaurantsIds)
        writer.endObject()
    }
}
