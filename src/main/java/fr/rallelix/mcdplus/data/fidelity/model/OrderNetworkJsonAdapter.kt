/*
 * Converts OrderNetwork objects to and from JSON objects with Moshi, where all four keys are
 * required and none may be null. Reading accepts the keys in any order and skips unknown ones.
 * Once every field has been seen, it builds the object with a direct constructor call. Writing
 * emits the four keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<OrderNetwork>() {
    /**
     * The index order of these names drives the when branches in fromJson, from orderId at 0
     * through restaurantId at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "amount", "createdAt", "restaurantId")
    /**
     * Shared by orderId, createdAt and restaurantId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")
    /**
     * Primitive int adapter, since amount is a non-null Int on the model.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    /**
     * Throws for a null object instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OrderNetwork?) {
        var writer: JsonWriter? = writer
        if (value_ != null) {
            writer!!.beginObject()
            writer.name("orderId")
            this.stringAdapter.toJson(writer, value_.orderId)
            writer.name("amount")
            this.intAdapter.toJson(writer, value_.amount)
            writer.name("createdAt")
            this.stringAdapter.toJson(writer, value_.createdAt)
            writer.name("restaurantId")
            this.stringAdapter.toJson(writer, value_.restaurantId)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun fromJson(reader: JsonReader): OrderNetwork {
        val reader2 = reader
        reader2.beginObject()
        var orderId: String? = null
        var amount: Int? = null
        var createdAt: String? = null
        var restaurantId: String? = null
        while (reader2.hasNext()) {
            when (reader2.selectName(this.options)) {
                -1 /* select */ -> {
                    // Unknown key: both its name and its value are skipped.
                    reader2.skipName()
                    reader2.skipValue()
                }
                0 /* select */ -> {
                    // A repeated key overwrites the earlier value.
                    orderId = this.stringAdapter.fromJson(reader2)
                    if (orderId == null) throw Util.unexpectedNull(
                        "orderId",
                        "orderId",
                        reader2
                    )
                }
                1 /* select */ -> {
                    amount = this.intAdapter.fromJson(reader2)
                    // Any null result fails at once with the key's path instead of reaching the
                    // constructor.
                    if (amount == null) throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader2
                    )
                }
                2 /* select */ -> {
                    createdAt = this.stringAdapter.fromJson(reader2)
                    if (createdAt == null) throw Util.unexpectedNull(
                        "createdAt",
                        "createdAt",
                        reader2
                    )
                }
                3 /* select */ -> {
                    restaurantId = this.stringAdapter.fromJson(reader2)
                    if (restaurantId == null) throw Util.unexpectedNull(
                        "restaurantId",
                        "restaurantId",
                        reader2
                    )
                }
            }
        }
        reader2.endObject()
        // Missing keys are reported one at a time in this order, so JSON lacking both orderId and
        // restaurantId fails naming orderId.
        if (orderId == null) throw Util.missingProperty(
            "orderId",
            "orderId",
            reader2
        )
        if (amount == null) throw Util.missingProperty(
            "amount",
            "amount",
            reader2
        )
        if (createdAt == null) throw Util.missingProperty(
            "createdAt",
            "createdAt",
            reader2
        )
        if (restaurantId != null) {
            return OrderNetwork(
                orderId =  orderId,
                amount =  amount,
                createdAt =  createdAt,
                restaurantId =  restaurantId
            )
        }
        // Reached only when restaurantId is the one key missing, after the other three checks have
        // passed.
        throw Util.missingProperty("restaurantId", "restaurantId", reader2)
    }
    /**
     * Names the adapter in debug output.
     */
    public override fun toString(): String {
        return "GeneratedJsonAdapter(OrderNetwork)"
    }
}
