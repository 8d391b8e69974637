/*
 * Converts BoosterNationalChannelNetwork objects to and from JSON objects using Moshi. fromJson
 * reads the object's keys once, matches each against options, decodes it with one of four delegate
 * adapters and skips unknown keys. It rejects JSON null for every key except channels. After the
 * object closes, any required key that never appeared raises an error, and mask0 records whether
 * channels appeared. That record picks either the primary constructor or a defaults constructor
 * that is found by reflection and cached in constructorRef. toJson writes the same nine keys back
 * in a fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoosterNationalChannelNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoosterNationalChannelNetwork>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches
     * 0..8 in fromJson must stay in step with this list. Reordering or inserting a key shifts
     * every branch.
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
            "channels",
        )

    /**
     * Decodes and encodes both id and value, since both are primitive Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    /**
     * Serves all five String properties: description, startAt, endAt, legal and validityPeriod.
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

    /**
     * Built from a parameterized MutableList<String> type. Unlike the other delegates, a null
     * result from it is kept rather than rejected.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "channels",
        )

    @Volatile
    private var constructorRef: Constructor<BoosterNationalChannelNetwork>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BoosterNationalChannelNetwork)"

    override fun fromJson(reader: JsonReader): BoosterNationalChannelNetwork {
        var id: Int? = null
        var description: String? = null
        var local: Boolean? = null
        var value: Int? = null
        var startAt: String? = null
        var endAt: String? = null
        var legal: String? = null
        var validityPeriod: String? = null
        var channels: List<String>? = null
        // Every bit starts set. Bit 8 (0x100) stands for channels and is cleared as soon as that
        // key is seen, even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unrecognised key, so its name and its whole
                    // value are both skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here at once. A key that never
                    // appears is only caught after endObject. A repeated key overwrites the
                    // earlier value.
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
                        // The error names the property value__ against the JSON key value.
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
                8 -> {
                    channels = nullableListOfStringAdapter.fromJson(reader)
                    // Example: -1 and ~0x100 gives 0xfffffeff, which is exactly the value tested
                    // after the loop.
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // This holds only when channels was read, so every argument is known and the primary
        // constructor is called directly. If channels was absent, mask0 is still -1 and the else
        // branch runs.
        if (mask0 == 0xfffffeff.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return BoosterNationalChannelNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                local = local ?: throw Util.missingProperty("local", "local", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
                endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
                legal = legal ?: throw Util.missingProperty("legal", "legal", reader),
                validityPeriod = validityPeriod ?: throw Util.missingProperty("validityPeriod", "validityPeriod", reader),
                channels = channels,
            )
        } else {
            // The volatile field is read once into a local so that the null check and the call use
            // the same constructor.
            val localConstructor: Constructor<BoosterNationalChannelNetwork>? =
                this.constructorRef
            // With mask0 still -1, bit 8 is set, which tells the defaults constructor to
            // substitute the class's declared default for channels. The null passed after mask0
            // fills the marker slot.
            return if (localConstructor == null) {
                // The signature is the nine declared parameter types, followed by an Int bit mask
                // and the marker type that Kotlin adds to a constructor with default arguments.
                // Because this lookup uses reflection, its result is cached.
                val newConstructor =
                    BoosterNationalChannelNetwork::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = newConstructor
                newConstructor
            } else {
                localConstructor
            }.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                local ?: throw Util.missingProperty("local", "local", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
                endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
                legal ?: throw Util.missingProperty("legal", "legal", reader),
                validityPeriod ?: throw Util.missingProperty(
                    "validityPeriod",
                    "validityPeriod",
                    reader,
                ),
                channels,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BoosterNationalChannelNetwork?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written every time, in the same order as options. channels goes
        // through the nullable list adapter, which receives null when the list is null.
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
        writer.name("channels")
        nullableListOfStringAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }
}
