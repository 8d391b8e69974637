/*
 * Converts between JSON objects and BoosterNationalFirstEnrollNetwork values using Moshi's
 * streaming reader and writer. fromJson reads keys in any order into nullable locals, matching
 * each key against a fixed name table. It builds the object only after the whole JSON object is
 * read, and only if all eight fields were seen. toJson writes the same eight names back in table
 * order. The three value adapters are resolved once from the Moshi instance passed to the
 * constructor and reused on every call.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BoosterNationalFirstEnrollNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<BoosterNationalFirstEnrollNetwork>() {

    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson switch on, so reordering the names means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "id",
        "description",
        "local",
        "value",
        "startAt",
        "endAt",
        "legal",
        "validityPeriod"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "local")

    /**
     * Capacity 55 is the exact output length: 21 characters of "GeneratedJsonAdapter(", 33 of the
     * type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("BoosterNationalFirstEnrollNetwork").append(')')
    }

    override fun fromJson(reader: JsonReader): BoosterNationalFirstEnrollNetwork {
        // Each local stays null until its key is read, which is how the constructor call after the
        // loop tells a missing key from a present one.
        var id: Int? = null
        var description: String? = null
        var local: Boolean? = null
        var value: Int? = null
        var startAt: String? = null
        var endAt: String? = null
        var legal: String? = null
        var validityPeriod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values, nested objects included, are consumed and
                    // dropped so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required field fails here with unexpectedNull, while still
                    // inside the object, instead of being treated as absent.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "description", "description", reader
                        )
                }

                2 -> {
                    local = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "local", "local", reader
                    )
                }

                3 -> {
                    // The error names the property "value__" while the JSON key is "value".
                    value = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "value__", "value", reader
                    )
                }

                4 -> {
                    startAt =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "startAt", "startAt", reader
                        )
                }

                5 -> {
                    endAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "endAt", "endAt", reader
                    )
                }

                6 -> {
                    legal = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "legal", "legal", reader
                    )
                }

                7 -> {
                    validityPeriod =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "validityPeriod", "validityPeriod", reader
                        )
                }
            }
        }
        reader.endObject()
        // Any field whose key never appeared throws missingProperty; the checks run in argument
        // order, so the first absent field in this list is the one reported.
        return BoosterNationalFirstEnrollNetwork(
            id = id ?: throw missingProperty("id", "id", reader),
            description = description ?: throw missingProperty(
                "description",
                "description",
                reader
            ),
            local = local ?: throw missingProperty("local", "local", reader),
            value = value ?: throw missingProperty("value__", "value", reader),
            startAt = startAt ?: throw missingProperty("startAt", "startAt", reader),
            endAt = endAt ?: throw missingProperty("endAt", "endAt", reader),
            legal = legal ?: throw missingProperty("legal", "legal", reader),
            validityPeriod = validityPeriod ?: throw missingProperty(
                "validityPeriod",
                "validityPeriod",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoosterNationalFirstEnrollNetwork?) {
        // This adapter rejects null instead of writing a JSON null; callers that need a JSON null
        // must use the nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every field is written in the same order as the options table, with the same names
        // fromJson reads.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("local")
        booleanAdapter.toJson(writer, value_.local)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("startAt")
        stringAdapter.toJson(writer, value_.startAt)
        writer.name("endAt")
        stringAdapter.toJson(writer, value_.endAt)
        writer.name("legal")
        stringAdapter.toJson(writer, value_.legal)
        writer.name("validityPeriod")
        stringAdapter.toJson(writer, value_.validityPeriod)
        writer.endObject()
    }
}
