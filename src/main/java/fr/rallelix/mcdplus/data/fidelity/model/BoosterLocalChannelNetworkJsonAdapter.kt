/*
 * Converts between JSON objects and BoosterLocalChannelNetwork instances through Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed name table and decodes its value
 * with one of five delegate adapters. It keeps the results in nullable locals and checks the
 * required fields only after the object closes. A bit mask records whether "channels" was seen,
 * which chooses between the primary constructor and a reflectively found defaults constructor
 * cached in a volatile field. toJson writes the same ten keys back in a fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are resolved from the given Moshi once, when this adapter is built, so a
 * Moshi with no adapter for one of the field types fails at construction rather than on first
 * parse.
 */
class BoosterLocalChannelNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<BoosterLocalChannelNetwork>() {

    @Volatile
    private var constructorRef: Constructor<BoosterLocalChannelNetwork>? = null

    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns 0
     * for "id" through 9 for "restaurants", and -1 for any other key.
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
        "channels",
        "restaurants"
    )

    /**
     * One Int adapter serves both "id" and "value"; the string argument is only the field name
     * passed along with this lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by description, startAt, endAt, legal and validityPeriod.
     */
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
     * Same element type as listOfStringAdapter but typed nullable, because channels is the only
     * list here that is allowed to decode as null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "channels"
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "restaurants"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(BoosterLocalChannelNetwork)"

    /**
     * Returns a populated instance or throws; there is no path that returns null.
     */
    override fun fromJson(reader: JsonReader): BoosterLocalChannelNetwork {
        var id: Int? = null
        var local: Boolean? = null
        var value: Int? = null
        var description: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var legal: String? = null
        var validityPeriod: String? = null
        var channels: List<String>? = null
        var restaurants: List<String>? = null
        // All bits start set. Reading "channels" clears bit 8 (value 256), so the mask ends as
        // either -1 (channels absent) or -1 and 256.inv() = -257 (channels present).
        var _mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value. Unknown keys are skipped
            // together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails here at once with
                    // unexpectedNull, whereas an absent field fails only later, with
                    // missingProperty, when the instance is built.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                }

                2 -> {
                    local = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "local",
                        "local",
                        reader
                    )
                }

                3 -> {
                    // Errors for this field name the property "value__" and the JSON key "value".
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                }

                4 -> {
                    startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startAt",
                        "startAt",
                        reader
                    )
                }

                5 -> {
                    endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endAt",
                        "endAt",
                        reader
                    )
                }

                6 -> {
                    legal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "legal",
                        "legal",
                        reader
                    )
                }

                7 -> {
                    validityPeriod =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "validityPeriod",
                            "validityPeriod",
                            reader
                        )
                }

                8 -> {
                    // There is no null check here, and an explicit "channels": null still clears
                    // the bit, so it yields null rather than the default value.
                    channels = nullableListOfStringAdapter.fromJson(reader)
                    _mask = _mask and 256.inv()
                }

                9 -> {
                    restaurants = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "restaurants",
                        "restaurants",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // _mask is changed nowhere else, so it can only be -257 or -1. Only -257 reaches the
        // primary constructor.
        if (_mask == -257) {
            return BoosterLocalChannelNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                local = local ?: throw Util.missingProperty("local", "local", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
                endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
                legal = legal ?: throw Util.missingProperty("legal", "legal", reader),
                validityPeriod = validityPeriod ?: throw Util.missingProperty("validityPeriod", "validityPeriod", reader),
                channels = channels,
                restaurants = restaurants ?: throw Util.missingProperty("restaurants", "restaurants", reader)
            )
        } else {
            // "channels" was absent: use the synthetic defaults constructor so its default value applies
            val localConstructor: Constructor<BoosterLocalChannelNetwork> = this.constructorRef
                ?: BoosterLocalChannelNetwork::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the parameter types given to getDeclaredConstructor: the ten
            // properties, then _mask, which is -1 on this path so bit 8 is set. The set bit tells
            // the synthetic constructor to replace the null channels argument with its default.
            // The last argument is null for the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                local ?: throw Util.missingProperty("local", "local", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
                endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
                legal ?: throw Util.missingProperty("legal", "legal", reader),
                validityPeriod ?: throw Util.missingProperty("validityPeriod", "validityPeriod", reader),
                channels,
                restaurants ?: throw Util.missingProperty("restaurants", "restaurants", reader),
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BoosterLocalChannelNetwork?) {
        // A null instance throws instead of writing JSON null; callers that need nulls must wrap
        // this adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written, in the same key order as options, so each key emitted is one
        // fromJson recognizes.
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
        // A null channels list is handed to the nullable adapter instead of failing.
        nullableListOfStringAdapter.toJson(writer, value_.channels)
        writer.name("restaurants")
        listOfStringAdapter.toJson(writer, value_.restaurants)
        writer.endObject()
    }
}
