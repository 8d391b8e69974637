/*
 * Reads and writes LoyaltyProgramNetwork by delegating to a Moshi polymorphic adapter, which picks
 * the subclass from the JSON "type" field.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class LoyaltyProgramNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProgramNetwork>() {
    /**
     * Only the "points" label is registered, mapped to PointLoyaltyProgramNetwork; with no default
     * value set, any other label fails to parse.
     */
    private val runtimeAdapter: JsonAdapter<LoyaltyProgramNetwork> = PolymorphicJsonAdapterFactory.of(LoyaltyProgramNetwork::class.java, "type")
        .withSubtype(PointLoyaltyProgramNetwork::class.java, "points")
        .create(LoyaltyProgramNetwork::class.java, emptySet(), moshi) as JsonAdapter<LoyaltyProgramNetwork>

    override fun toJson(writer: JsonWriter, network: LoyaltyProgramNetwork?) {
        runtimeAdapter.toJson(writer, network)
    }

    override fun fromJson(reader: JsonReader): LoyaltyProgramNetwork? {
        return runtimeAdapter.fromJson(reader)
    }
}
