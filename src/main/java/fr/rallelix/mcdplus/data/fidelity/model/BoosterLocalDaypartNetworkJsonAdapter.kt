/*
 * Converts between JSON objects and BoosterLocalDaypartNetwork instances with Moshi's streaming
 * API. fromJson maps each recognized key to a slot through a fixed name table and decodes it with
 * one of five delegate adapters. Once the object closes, it builds the instance through the
 * primary constructor and throws for any required field that was null or absent. No
 * default-parameter bookkeeping is done, so the optional "planning" list is simply null when
 * absent. toJson emits all ten keys in the same order as the name table.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The delegate adapters are resolved from the given Moshi once, at construction, and reused for
 * every read and write.
 */
class BoosterLocalDaypartNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<BoosterLocalDaypartNetwork>() {

    /**
     * Positions 0 to 9 must stay aligned with the when branches in fromJson; "planning" sits at
     * index 8, where the channel variant has "channels".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "description",
        "local",
        "value",
        "startAt",
        "endAt",
        "legal",
        "validityPeriod",
        "planning",
        "restaurants"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "local"
    )

    /**
     * The element adapter for ValidityTimeRangeNetwork comes from Moshi, and the nullable type
     * lets planning decode a JSON null.
     */
    private val nullableListOfValidityTimeRangeNetworkAdapter:
            JsonAdapter<List<BoosterNetwork.ValidityTimeRangeNetwork>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BoosterNetwork.ValidityTimeRangeNetwork::class.java
        ),
        emptySet(),
        "planning"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "restaurants"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(BoosterLocalDaypartNetwork)"

    /**
     * reader.run makes the bare beginObject, selectName and skip calls below act on reader, and
     * the block's last expression, the built instance, is the return value.
     */
    override fun fromJson(reader: JsonReader): BoosterLocalDaypartNetwork =
        reader.run {
            // Each local stays null until its key is read, and null here means not seen.
            var id: Int? = null
            var local: Boolean? = null
            var value: Int? = null
            var description: String? = null
            var startAt: String? = null
            var endAt: String? = null
            var legal: String? = null
            var validityPeriod: String? = null
            var planning: List<BoosterNetwork.ValidityTimeRangeNetwork>? = null
            var restaurants: List<String>? = null

            beginObject()
            while (hasNext()) {
                // A key repeated in the input overwrites the earlier value, and unknown keys are
                // skipped with their values.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // An explicit JSON null for a required field fails at once with
                        // unexpectedNull; an absent one fails later with missingProperty.
                        id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    }
                    1 -> {
                        description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    }
                    2 -> {
                        local = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("local", "local", reader)
                    }
                    3 -> {
                        // Errors for this field name the property "value__" and the JSON key
                        // "value".
                        value = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                    }
                    4 -> {
                        startAt = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startAt", "startAt", reader)
                    }
                    5 -> {
                        endAt = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endAt", "endAt", reader)
                    }
                    6 -> {
                        legal = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("legal", "legal", reader)
                    }
                    7 -> {
                        validityPeriod = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("validityPeriod", "validityPeriod", reader)
                    }
                    8 -> {
                        // There is no null check and no mask, so an absent key and an explicit
                        // null both leave planning null.
                        planning = nullableListOfValidityTimeRangeNetworkAdapter.fromJson(reader)
                    }
                    9 -> {
                        restaurants = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("restaurants", "restaurants", reader)
                    }
                }
            }
            endObject()

            // Missing-field checks run in argument order, so when both id and restaurants are
            // absent, the error reports id.
            BoosterLocalDaypartNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                description = description
                    ?: throw Util.missingProperty("description", "description", reader),
                local = local ?: throw Util.missingProperty("local", "local", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
                endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
                legal = legal ?: throw Util.missingProperty("legal", "legal", reader),
                validityPeriod = validityPeriod
                    ?: throw Util.missingProperty("validityPeriod", "validityPeriod", reader),
                planning = planning,
                restaurants = restaurants
                    ?: throw Util.missingProperty("restaurants", "restaurants", reader)
            )
        }

    override fun toJson(writer: JsonWriter, value_: BoosterLocalDaypartNetwork?) {
        // A null instance throws instead of writing JSON null; wrap with nullSafe() to allow
        // nulls.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // writer.run lets the bare name and object calls act on writer; the delegates still
        // receive writer explicitly.
        writer.run {
            beginObject()
            name("id")
            intAdapter.toJson(writer, value_.id)
            name("description")
            stringAdapter.toJson(writer, value_.description)
            name("local")
            booleanAdapter.toJson(writer, value_.local)
            name("value")
            intAdapter.toJson(writer, value_.value)
            name("startAt")
            stringAdapter.toJson(writer, value_.startAt)
            name("endAt")
            stringAdapter.toJson(writer, value_.endAt)
            name("legal")
            stringAdapter.toJson(writer, value_.legal)
            name("validityPeriod")
            stringAdapter.toJson(writer, value_.validityPeriod)
            name("planning")
            // A null planning list is passed to the nullable adapter rather than rejected.
            nullableListOfValidityTimeRangeNetworkAdapter.toJson(writer, value_.planning)
            name("restaurants")
            listOfStringAdapter.toJson(writer, value_.restaurants)
            endObject()
        }
    }
}
