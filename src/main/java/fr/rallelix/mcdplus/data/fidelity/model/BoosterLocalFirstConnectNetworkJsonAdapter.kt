/*
 * Converts BoosterLocalFirstConnectNetwork to and from a JSON object for Moshi. The constructor
 * looks up four delegate adapters once, and fromJson and toJson reuse them field by field.
 * fromJson reads keys in any order into nullable locals and skips unknown keys. It builds the
 * object only after all nine fields have arrived non-null, while toJson writes the same nine keys
 * in a fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

internal class BoosterLocalFirstConnectNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<BoosterLocalFirstConnectNetwork>() {
    /**
     * Each name's position is the index selectName returns, so 0 is id, 3 is value and 8 is
     * restaurants; reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "description", "local", "value", "startAt", "endAt", "legal", "validityPeriod", "restaurants")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Shared by the five String fields: description, startAt, endAt, legal and validityPeriod.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "local")
    /**
     * newParameterizedType builds List<String> so that the adapter Moshi picks knows the element
     * type, which List::class.java alone would lose.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "restaurants")

    override fun toString() = "GeneratedJsonAdapter(${"BoosterLocalFirstConnectNetwork"})"

    override fun fromJson(reader: JsonReader): BoosterLocalFirstConnectNetwork {
        // A null local means the key has not been seen yet, and the checks after endObject rely on
        // this to detect an absent key.
        var id: Int? = null
        var description: String? = null
        var local: Boolean? = null
        var value: Int? = null
        var startAt: String? = null
        var endAt: String? = null
        var legal: String? = null
        var validityPeriod: String? = null
        var restaurants: List<String>? = null
        // Throws if the next token does not start an object, so an array or a bare value is
        // rejected before any field is read.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index, or -1 when the
            // key is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, this runs twice and the last value wins.
                    id = this.intAdapter.fromJson(reader)
                    // A key that is present but yields null fails here with unexpectedNull, an
                    // error distinct from the missingProperty error raised later for a key that
                    // never appeared.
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
                    // The error names the property value__ while the JSON key is value; no other
                    // field uses two different names.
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
                    // An empty array [] is not null, so it passes this check and becomes an empty
                    // list.
                    restaurants = this.listOfStringAdapter.fromJson(reader)
                    if (restaurants == null) {
                        throw MoshiUtil.unexpectedNull("restaurants", "restaurants", reader)
                    }
                }
                -1 -> {
                    // Dropping both the unknown key and its whole value, nested objects or arrays
                    // included, lets extra keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The first failing check is the one reported: for {"id":1,"local":true} the loop
        // succeeds, then the description check throws.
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

        // After the nine checks, each local is smart-cast to its non-null type, which lets these
        // named arguments compile.
        return BoosterLocalFirstConnectNetwork(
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

    override fun toJson(writer: JsonWriter, value_: BoosterLocalFirstConnectNetwork?) {
        // A null object is refused before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options and every field is written, so reading the
        // output back with fromJson gives an object equal to value_.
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
