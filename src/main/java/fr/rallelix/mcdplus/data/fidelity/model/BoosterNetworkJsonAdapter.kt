/*
 * Reads and writes BoosterNetwork values by passing every call to one polymorphic adapter, which
 * is built once when the adapter is constructed. When reading, that adapter looks up the "type"
 * label of the JSON object, maps it to one registered subtype class, and decodes the object with
 * the adapter that the same Moshi instance provides for that class. When writing, it emits the
 * label of the value's class.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class BoosterNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoosterNetwork>() {
    /**
     * This has no initializer, so it is assigned in the init block; it stays fixed after
     * construction.
     */
    private val runtimeAdapter: JsonAdapter<BoosterNetwork>

    override fun toJson(writer: JsonWriter, value_: BoosterNetwork?) {
        runtimeAdapter.toJson(writer, value_)
    }

    override fun fromJson(reader: JsonReader): BoosterNetwork? {
        return runtimeAdapter.fromJson(reader)
    }

    /**
     * Each label maps to exactly one class. The cast is needed because the factory's create
     * returns an adapter of unknown type.
     */
    init {
        // Subtype is chosen by the "type" label; unknown labels decode to UnknownBoosterNetwork.
        @Suppress("UNCHECKED_CAST")
        runtimeAdapter = PolymorphicJsonAdapterFactory.of(BoosterNetwork::class.java, "type")
            .withSubtype(BoosterLocalAmmountNetwork::class.java, "type_local_amount")
            .withSubtype(BoosterLocalChannelNetwork::class.java, "type_local_channel")
            .withSubtype(BoosterLocalDaypartNetwork::class.java, "type_local_daypart")
            .withSubtype(BoosterLocalFirstConnectNetwork::class.java, "type_local_first_connect")
            .withSubtype(BoosterLocalFirstEnrollNetwork::class.java, "type_local_first_enroll")
            .withSubtype(BoosterLocalProductNetwork::class.java, "type_local_product")
            .withSubtype(BoosterNationalChannelNetwork::class.java, "type_natio_channel")
            .withSubtype(BoosterNationalFirstConnectNetwork::class.java, "type_natio_first_connect")
            .withSubtype(BoosterNationalFirstEnrollNetwork::class.java, "type_natio_first_enroll")
            .withSubtype(BoosterNationalProductNetwork::class.java, "type_natio_product")
            .withDefaultValue(UnknownBoosterNetwork)
            .create(BoosterNetwork::class.java, emptySet(), moshi) as JsonAdapter<BoosterNetwork>
    }
}
