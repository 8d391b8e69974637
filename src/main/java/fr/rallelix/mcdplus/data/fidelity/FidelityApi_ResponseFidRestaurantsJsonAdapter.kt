/*
 * Reads and writes FidelityApi.ResponseFidRestaurants with Moshi and hands the restaurants list to
 * a List<String> adapter obtained from the Moshi instance. fromJson scans one object, keeps the
 * last restaurants value and skips every other key, while toJson writes the single field.
 */
package fr.rallelix.mcdplus.data.fidelity

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import fr.rallelix.mcdplus.data.fidelity.FidelityApi.ResponseFidRestaurants

internal class FidelityApi_ResponseFidRestaurantsJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<ResponseFidRestaurants>() {
    private val options = JsonReader.Options.of("restaurants")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "restaurants",
    )

    override fun fromJson(reader: JsonReader): ResponseFidRestaurants {
        var restaurants: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for restaurants and -1 for any other key. A JSON null for
            // restaurants throws at once, while a missing key throws only after the object is
            // closed.
            when (reader.selectName(this.options)) {
                0 -> restaurants = this.listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "restaurants",
                        "restaurants",
                        reader,
                    )
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseFidRestaurants(
            restaurants = restaurants ?: throw Util.missingProperty(
                "restaurants",
                "restaurants",
                reader,
            ),
        )
    }

    /**
     * A null value is refused rather than written as JSON null, and callers that need null must
     * use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ResponseFidRestaurants?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("restaurants")
        this.listOfStringAdapter.toJson(writer, value.restaurants)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 56 equals the exact length of the label.
        return buildString(56) { append("GeneratedJsonAdapter(FidelityApi.ResponseFidRestaurants)") }
    }
}
