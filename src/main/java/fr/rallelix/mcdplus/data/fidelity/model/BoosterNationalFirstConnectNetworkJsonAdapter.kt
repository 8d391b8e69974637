/*
 * Converts BoosterNationalFirstConnectNetwork objects to and from JSON using Moshi. fromJson
 * accepts the eight keys in options in any order, decodes each with a shared Int, String or
 * Boolean delegate, skips unknown keys and rejects JSON null for every key. No key is optional, so
 * no mask or reflective constructor is involved. Once the object ends, the primary constructor is
 * called directly, and any key that never appeared raises a missing-property error instead. toJson
 * emits all eight keys in the order of options.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoosterNationalFirstConnectNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoosterNationalFirstConnectNetwork>() {
    /**
     * The index of each key here is the value selectName returns, and it must match the when
     * branches 0..7 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "description",
            "local",
            "value",
            "startAt",
            "endAt",
            "legal",
            "validityPeriod",
        )

    /**
     * Decodes and encodes both id and value.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    /**
     * Serves all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "local",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BoosterNationalFirstConnectNetwork)"

    override fun fromJson(reader: JsonReader): BoosterNationalFirstConnectNetwork {
        // These nullable locals record whether each key was seen. A null left after the loop means
        // the key was absent from the object.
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
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, the name and value are skipped together so the next
                    // hasNext check lands on the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A JSON null for a present key fails immediately. With duplicate keys, the
                    // last value read wins.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    local = booleanAdapter.fromJson(reader)
                    if (local == null) {
                        throw Util.unexpectedNull("local", "local", reader)
                    }
                }
                3 -> {
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        // The error reports the property value__ for the JSON key value.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                4 -> {
                    startAt = stringAdapter.fromJson(reader)
                    if (startAt == null) {
                        throw Util.unexpectedNull("startAt", "startAt", reader)
                    }
                }
                5 -> {
                    endAt = stringAdapter.fromJson(reader)
                    if (endAt == null) {
                        throw Util.unexpectedNull("endAt", "endAt", reader)
                    }
                }
                6 -> {
                    legal = stringAdapter.fromJson(reader)
                    if (legal == null) {
                        throw Util.unexpectedNull("legal", "legal", reader)
                    }
                }
                7 -> {
                    validityPeriod = stringAdapter.fromJson(reader)
                    if (validityPeriod == null) {
                        throw Util.unexpectedNull(
                            "validityPeriod",
                            "validityPeriod",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Each ?: throws for a key that never appeared. The checks run in property order, so when
        // several keys are missing, the first in that order is the one reported; for example, if
        // id and legal are both absent, the error names id.
        return BoosterNationalFirstConnectNetwork(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            local = local ?: throw Util.missingProperty("local", "local", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
            endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
            legal = legal ?: throw Util.missingProperty("legal", "legal", reader),
            validityPeriod = validityPeriod ?: throw Util.missingProperty("validityPeriod", "validityPeriod", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BoosterNationalFirstConnectNetwork?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally, in the same key order that options uses, so
        // the output always contains all eight keys.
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
