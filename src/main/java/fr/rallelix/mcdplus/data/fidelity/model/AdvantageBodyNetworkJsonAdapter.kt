/*
 * Converts AdvantageBodyNetwork to and from JSON with Moshi, using one String adapter for both
 * restaurantId and channel and a List<RewardBodyNetwork> adapter for rewards. fromJson reads one
 * object into three local holders and skips unknown keys. It builds the result only after the
 * object is closed and all three holders are set. toJson writes the three fields in a fixed order
 * and rejects a null value.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AdvantageBodyNetworkJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<AdvantageBodyNetwork>() {
    /**
     * Option indexes 0, 1 and 2 must match the when branches in fromJson, so reordering these
     * names without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "restaurantId",
        "channel",
        "rewards"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "restaurantId"
    )

    private val listOfRewardBodyNetworkAdapter: JsonAdapter<List<RewardBodyNetwork>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RewardBodyNetwork::class.java),
        emptySet(),
        "rewards"
    )

    /**
     * Null is refused rather than written as JSON null, and callers that need null must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, network: AdvantageBodyNetwork?) {
        if (network == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("restaurantId")
            stringAdapter.toJson(writer, network.restaurantId)
            writer.name("channel")
            stringAdapter.toJson(writer, network.channel)
            writer.name("rewards")
            listOfRewardBodyNetworkAdapter.toJson(writer, network.rewards)
            writer.endObject()
        }
    }

    /**
     * The capacity of 42 equals the exact length of the label.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(AdvantageBodyNetwork)") }

    override fun fromJson(reader: JsonReader): AdvantageBodyNetwork {
        var stringNullable: String? = null
        var string: String? = null

        var nullableListOfRewardBodyNetwork: List<RewardBodyNetwork>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys overwrite each other, so {"channel":"A","channel":"B"} leaves channel
            // set to B.
            when (reader.selectName(options)) {
                0 -> {
                    stringNullable = stringAdapter.fromJson(reader)

                    // A key that is present with a JSON null value fails here through
                    // unexpectedNull, before the rest of the object is read.
                    if (stringNullable == null) {
                        throw Util.unexpectedNull("restaurantId", "restaurantId", reader)
                    }
                }
                1 -> {
                    string = stringAdapter.fromJson(reader)

                    if (string == null) {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                }
                2 -> {
                    nullableListOfRewardBodyNetwork = listOfRewardBodyNetworkAdapter.fromJson(reader)

                    if (nullableListOfRewardBodyNetwork == null) {
                        throw Util.unexpectedNull("rewards", "rewards", reader)
                    }
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are caught only after endObject. For example,
        // {"restaurantId":"12","channel":"APP"} passes the first two checks and fails at the
        // rewards check with missingProperty.
        if (stringNullable == null) {
            throw Util.missingProperty("restaurantId", "restaurantId", reader)
        }

        if (string == null) {
            throw Util.missingProperty("channel", "channel", reader)
        }

        if (nullableListOfRewardBodyNetwork == null) {
            throw Util.missingProperty("rewards", "rewards", reader)
        }

        // After the three checks above, all three locals are smart-cast to non-null.
        return AdvantageBodyNetwork(
            restaurantId = stringNullable,
            channel = string,
            rewards = nullableListOfRewardBodyNetwork
        )
    }
}
