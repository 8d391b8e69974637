/*
 * Converts BoosterLocalAmmountNetwork to and from a JSON object with Moshi, one key per
 * constructor property. fromJson reads keys in any order into nullable local slots through
 * per-type delegate adapters. It then builds the object by calling the constructor directly or,
 * when threshold was absent, through the Kotlin defaults constructor, which it finds by reflection
 * and caches in constructorRef. toJson writes the ten keys back in a fixed order with the same
 * delegates. The cached constructor is the only state shared between calls.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class BoosterLocalAmmountNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<BoosterLocalAmmountNetwork>() {
    /**
     * A fixed label shown when the adapter is printed; 48 only presizes the builder.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(')
        append("BoosterLocalAmmountNetwork")
        append(')')
    }

    /**
     * Name table for selectName: each key's position is the branch number matched in fromJson, so
     * reordering it would send values to the wrong slots.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "local",
        "value", "startAt", "endAt", "legal", "validityPeriod", "restaurants", "threshold")

    /**
     * One adapter serves both id and value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "local")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "restaurants")

    /**
     * Uses the boxed type so that a JSON null comes back as null, which threshold accepts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "threshold")

    @Volatile
    private var constructorRef: Constructor<BoosterLocalAmmountNetwork>? = null

    public override fun fromJson(reader: JsonReader): BoosterLocalAmmountNetwork {
        var id: Int? = null
        var description: String? = null
        var local: Boolean? = null
        var value_: Int? = null
        var startAt: String? = null
        var endAt: String? = null
        var legal: String? = null
        var validityPeriod: String? = null
        var restaurants: List<String>? = null
        var threshold: Int? = null
        // Bit mask of parameters that still need their default. It starts with every bit set; bit
        // 9 (0x200) matches threshold, the tenth parameter and the only one with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites its earlier slot.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property fails here with unexpectedNull rather
                    // than later at construction.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("description", "description", reader)
                }
                2 -> {
                    local = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("local", "local",
                        reader)
                }
                3 -> {
                    value_ = intAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
                        reader)
                }
                4 -> {
                    startAt = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("startAt", "startAt", reader)
                }
                5 -> {
                    endAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endAt", "endAt",
                        reader)
                }
                6 -> {
                    legal = stringAdapter.fromJson(reader) ?: throw unexpectedNull("legal", "legal",
                        reader)
                }
                7 -> {
                    validityPeriod = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("validityPeriod", "validityPeriod", reader)
                }
                8 -> {
                    restaurants = listOfStringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("restaurants", "restaurants", reader)
                }
                9 -> {
                    threshold = nullableIntAdapter.fromJson(reader)
                    // threshold has no non-null constraint, so this uses inv() to reset the
                    // appropriate mask bit
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // Example: with the threshold key present, -1 and 0x200.inv() gives 0xfffffdff, so the
        // direct branch runs even when the value was null. Without the key, mask0 stays -1 and the
        // reflective branch runs.
        if (mask0 == 0xfffffdff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BoosterLocalAmmountNetwork(
                id = id ?: throw missingProperty("id", "id", reader),
                description = description ?: throw missingProperty("description", "description",
                        reader),
                local = local ?: throw missingProperty("local", "local", reader),
                value = value_ ?: throw missingProperty("value__", "value", reader),
                startAt = startAt ?: throw missingProperty("startAt", "startAt", reader),
                endAt = endAt ?: throw missingProperty("endAt", "endAt", reader),
                legal = legal ?: throw missingProperty("legal", "legal", reader),
                validityPeriod = validityPeriod ?: throw missingProperty("validityPeriod",
                        "validityPeriod", reader),
                restaurants = restaurants ?: throw missingProperty("restaurants", "restaurants",
                        reader),
                threshold = threshold
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marked as
            // DefaultConstructorMarker
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BoosterLocalAmmountNetwork> =
                this.constructorRef  ?: 
                BoosterLocalAmmountNetwork::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, so that the
            // constructor applies threshold's default for bit 9, then a null marker. A required
            // property that never appeared still throws missingProperty here.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                description ?: throw missingProperty("description", "description", reader),
                local ?: throw missingProperty("local", "local", reader),
                value_ ?: throw missingProperty("value__", "value", reader),
                startAt ?: throw missingProperty("startAt", "startAt", reader),
                endAt ?: throw missingProperty("endAt", "endAt", reader),
                legal ?: throw missingProperty("legal", "legal", reader),
                validityPeriod ?: throw missingProperty("validityPeriod", "validityPeriod",
                        reader),
                restaurants ?: throw missingProperty("restaurants", "restaurants", reader),
                threshold,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Rejects a null value with NullPointerException; callers that need null output must wrap the
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: BoosterLocalAmmountNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, whatever order they were read in.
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
        // A null threshold is passed to the nullable adapter; the writer's serializeNulls setting
        // decides whether the pair is kept in the output.
        writer.name("threshold")
        nullableIntAdapter.toJson(writer, value_.threshold)
        writer.endObject()
    }
}
