/*
 * Reads and writes BoosterLocalFirstEnrollNetwork as a JSON object for Moshi. The constructor
 * fetches the Int, String, Boolean and List<String> adapters once, and both directions delegate
 * each field to them. fromJson collects values by key, in any order, into nullable locals and
 * ignores keys it does not know. It returns an object only when none of the nine is missing or
 * null, and toJson always emits all nine keys in one fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

internal class BoosterLocalFirstEnrollNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<BoosterLocalFirstEnrollNetwork>() {
    /**
     * The when branches in fromJson depend on this order: index 0 is id, 7 is validityPeriod, 8 is
     * restaurants, so adding or moving a name shifts those numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "description", "local", "value", "startAt", "endAt", "legal", "validityPeriod", "restaurants")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Reused for description, startAt, endAt, legal and validityPeriod.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "local")
    /**
     * The parameterized type keeps String as the element type when Moshi chooses the list adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "restaurants")

    override fun toString() = "GeneratedJsonAdapter(${"BoosterLocalFirstEnrollNetwork"})"

    override fun fromJson(reader: JsonReader): BoosterLocalFirstEnrollNetwork {
        // Each local stays null until its key is read, which is how the checks after the loop tell
        // which fields were absent.
        var id: Int? = null
        var description: String? = null
        var local: Boolean? = null
        var value: Int? = null
        var startAt: String? = null
        var endAt: String? = null
        var legal: String? = null
        var validityPeriod: String? = null
        var restaurants: List<String>? = null
        // Rejects input whose next token is not an opening brace, before any field is touched.
        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for a key outside the list.
            when (reader.selectName(options)) {
                0 -> {
                    // A duplicated key overwrites the earlier value, so only the last one is kept.
                    id = this.intAdapter.fromJson(reader)
                    // Catches a key whose value reads as null; an absent key is caught instead by
                    // the missingProperty checks after the loop.
                    if (id == null) {
                        throw MoshiUtil.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    description = this.stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw MoshiUtil.unexpectedNull("description", "description", reader)
                    }
                }

                2 -> {
                    local = this.booleanAdapter.fromJson(reader)
                    if (local == null) {
                        throw MoshiUtil.unexpectedNull("local", "local", reader)
                    }
                }

                3 -> {
                    value = this.intAdapter.fromJson(reader)
                    // Here the property name in the error is value__ and the JSON name is value;
                    // every other field passes the same string twice.
                    if (value == null) {
                        throw MoshiUtil.unexpectedNull("value__", "value", reader)
                    }
                }

                4 -> {
                    startAt = this.stringAdapter.fromJson(reader)
                    if (startAt == null) {
                        throw MoshiUtil.unexpectedNull("startAt", "startAt", reader)
                    }
                }

                5 -> {
                    endAt = this.stringAdapter.fromJson(reader)
                    if (endAt == null) {
                        throw MoshiUtil.unexpectedNull("endAt", "endAt", reader)
                    }
                }

                6 -> {
                    legal = this.stringAdapter.fromJson(reader)
                    if (legal == null) {
                        throw MoshiUtil.unexpectedNull("legal", "legal", reader)
                    }
                }

                7 -> {
                    validityPeriod = this.stringAdapter.fromJson(reader)
                    if (validityPeriod == null) {
                        throw MoshiUtil.unexpectedNull("validityPeriod", "validityPeriod", reader)
                    }
                }

                8 -> {
                    // An empty array yields an empty list, which is not null and is accepted.
                    restaurants = this.listOfStringAdapter.fromJson(reader)
                    if (restaurants == null) {
                        throw MoshiUtil.unexpectedNull("restaurants", "restaurants", reader)
                    }
                }
                -1 -> {
                    // Both the unknown name and its value, however deeply nested, are consumed so
                    // that the loop can continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-field checks come only after the closing brace has been consumed, so the entire
        // object is read first.
        reader.endObject()

        // Checks follow field order, so with {"id":2,"description":"x"} the local check is the
        // first to throw.
        if (id == null) {
            throw MoshiUtil.missingProperty("id", "id", reader)
        }

        if (description == null) {
            throw MoshiUtil.missingProperty("description", "description", reader)
        }

        if (local == null) {
            throw MoshiUtil.missingProperty("local", "local", reader)
        }

        if (value == null) {
            throw MoshiUtil.missingProperty("value__", "value", reader)
        }

        if (startAt == null) {
            throw MoshiUtil.missingProperty("startAt", "startAt", reader)
        }

        if (endAt == null) {
            throw MoshiUtil.missingProperty("endAt", "endAt", reader)
        }

        if (legal == null) {
            throw MoshiUtil.missingProperty("legal", "legal", reader)
        }

        if (validityPeriod == null) {
            throw MoshiUtil.missingProperty("validityPeriod", "validityPeriod", reader)
        }

        if (restaurants == null) {
            throw MoshiUtil.missingProperty("restaurants", "restaurants", reader)
        }

        // The preceding checks smart-cast every local to non-null, so all nine named arguments
        // type-check.
        return BoosterLocalFirstEnrollNetwork(
            id = id,
            description = description,
            local = local,
            value = value,
            startAt = startAt,
            endAt = endAt,
            legal = legal,
            validityPeriod = validityPeriod,
            restaurants = restaurants,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoosterLocalFirstEnrollNetwork?) {
        // Nothing is written for a null object; the exception is thrown first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output lists all nine keys in options order, and fromJson on that output rebuilds an
        // equal object.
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
        writer.name("restaurants")
        listOfStringAdapter.toJson(writer, value_.restaurants)
        writer.endObject()
    }
}
