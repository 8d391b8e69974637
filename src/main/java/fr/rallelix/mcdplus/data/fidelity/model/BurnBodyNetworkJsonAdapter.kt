/*
 * Converts a BurnBodyNetwork to and from a JSON object with four required keys. Three string
 * fields share one string adapter, and the rewards list goes through a list adapter that decodes
 * each element with whatever adapter Moshi provides for RewardBodyNetwork. Reading ignores unknown
 * keys and accepts any key order. A null value or an absent key makes it throw. Writing emits the
 * keys in declaration order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BurnBodyNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BurnBodyNetwork>() {
    /**
     * Position in this list is the index selectName returns, so it must match the cases 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderRef", "restaurantId", "channel", "rewards"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderRef")
    /**
     * The parameterized List type is needed so that Moshi builds a list adapter for
     * RewardBodyNetwork elements instead of an untyped one.
     */
    private val listOfRewardBodyNetworkAdapter: JsonAdapter<List<RewardBodyNetwork>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RewardBodyNetwork::class.java),
            emptySet(), "rewards"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" +
                "BurnBodyNetwork" +
                ")"

    override fun fromJson(reader: JsonReader): BurnBodyNetwork {
        reader.beginObject()
        var orderRef: String? = null
        var restaurantId: String? = null
        var channel: String? = null
        var rewards: List<RewardBodyNetwork>? = null
        // If a key repeats, its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderRef = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderRef", "orderRef", reader)
                1 -> restaurantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("restaurantId", "restaurantId", reader)
                2 -> channel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channel", "channel", reader)
                // An empty array is accepted and gives an empty list; only a JSON null is rejected
                // here.
                3 -> rewards = listOfRewardBodyNetworkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewards", "rewards", reader)
            }
        }
        reader.endObject()
        // All four keys are required. If "rewards" is absent, for example, this throws
        // missingProperty even when the other three keys were read.
        return BurnBodyNetwork(
            orderRef = orderRef ?: throw Util.missingProperty("orderRef", "orderRef", reader),
            restaurantId = restaurantId ?: throw Util.missingProperty(
                "restaurantId", "restaurantId", reader
            ),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BurnBodyNetwork?) {
        // A null body is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderRef")
        stringAdapter.toJson(writer, value_.orderRef)
        writer.name("restaurantId")
        stringAdapter.toJson(writer, value_.restaurantId)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("rewards")
        // Each reward is written by the element adapter obtained for RewardBodyNetwork.
        listOfRewardBodyNetworkAdapter.toJson(writer, value_.rewards)
        writer.endObject()
    }
}
