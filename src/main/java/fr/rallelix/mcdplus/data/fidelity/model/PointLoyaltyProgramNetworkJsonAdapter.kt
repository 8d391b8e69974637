/*
 * Reads and writes a loyalty program object with nine keys, each of which is required and
 * non-null. fromJson walks the object key by key and sends each recognized name to a typed child
 * adapter obtained from Moshi once. It keeps every value in a nullable local and builds the
 * instance only after the object closes, failing on any key that never appeared. toJson writes the
 * same nine keys back in a fixed order. The position of a name in the options table is the branch
 * number that fromJson matches, so reordering one means reordering the other.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PointLoyaltyProgramNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PointLoyaltyProgramNetwork>() {
    /**
     * selectName returns a name's position in this table, so index 0 is id and index 8 is steps;
     * any name not listed here yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "startAt", "endAt", "maxPoints",
        "hasTarget", "channels", "boosters", "steps")

    /**
     * Shared by id and maxPoints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by name, startAt and endAt, so the two dates are kept as raw strings with no parsing
     * here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasTarget")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "channels")

    private val listOfBoosterNetworkAdapter: JsonAdapter<List<BoosterNetwork>> = moshi.adapter(Types.newParameterizedType(List::class.java, BoosterNetwork::class.java), emptySet(), "boosters")

    private val listOfStepNetworkAdapter: JsonAdapter<List<StepNetwork>> = moshi.adapter(Types.newParameterizedType(List::class.java, StepNetwork::class.java), emptySet(), "steps")

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("PointLoyaltyProgramNetwork").append(')') }

    override fun fromJson(reader: JsonReader): PointLoyaltyProgramNetwork {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var id: Int? = null
        var name: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var maxPoints: Int? = null
        var hasTarget: Boolean? = null
        var channels: List<String>? = null
        var boosters: List<BoosterNetwork>? = null
        var steps: List<StepNetwork>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once with unexpectedNull instead of
                    // being stored, because every field here is non-nullable; every branch below
                    // follows the same rule.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    startAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startAt", "startAt", reader)
                }
                3 -> {
                    endAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endAt", "endAt", reader)
                }
                4 -> {
                    maxPoints = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxPoints", "maxPoints", reader)
                }
                5 -> {
                    hasTarget = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasTarget", "hasTarget", reader)
                }
                6 -> {
                    channels = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("channels", "channels", reader)
                }
                7 -> {
                    boosters = listOfBoosterNetworkAdapter.fromJson(reader) ?: throw unexpectedNull("boosters", "boosters", reader)
                }
                8 -> {
                    steps = listOfStepNetworkAdapter.fromJson(reader) ?: throw unexpectedNull("steps", "steps", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested or not, must be consumed so the
                    // reader is left at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty; for example, an object that has every key except
        // steps fails here even though all its other values were valid.
        return PointLoyaltyProgramNetwork(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            startAt = startAt ?: throw missingProperty("startAt", "startAt", reader),
            endAt = endAt ?: throw missingProperty("endAt", "endAt", reader),
            maxPoints = maxPoints ?: throw missingProperty("maxPoints", "maxPoints", reader),
            hasTarget = hasTarget ?: throw missingProperty("hasTarget", "hasTarget", reader),
            channels = channels ?: throw missingProperty("channels", "channels", reader),
            boosters = boosters ?: throw missingProperty("boosters", "boosters", reader),
            steps = steps ?: throw missingProperty("steps", "steps", reader)
        )
    }

    /**
     * Writes all nine keys every time, in this fixed order; a null value throws, so nullable
     * callers must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PointLoyaltyProgramNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("startAt")
        stringAdapter.toJson(writer, value.startAt)

        writer.name("endAt")
        stringAdapter.toJson(writer, value.endAt)

        writer.name("maxPoints")
        intAdapter.toJson(writer, value.maxPoints)

        writer.name("hasTarget")
        booleanAdapter.toJson(writer, value.hasTarget)

        writer.name("channels")
        listOfStringAdapter.toJson(writer, value.channels)

        writer.name("boosters")
        listOfBoosterNetworkAdapter.toJson(writer, value.boosters)

        writer.name("steps")
        listOfStepNetworkAdapter.toJson(writer, value.steps)

        writer.endObject()
    }
}
