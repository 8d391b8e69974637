/*
 * Converts Order values to and from a four-key JSON object through Moshi, sharing one String
 * adapter between orderId and channel and one Int adapter between amount and restaurantId. toJson
 * writes the keys in a fixed order. fromJson accepts them in any order, skips unknown ones,
 * rejects nulls and records in amountSet whether amount appeared. If it did, the primary
 * constructor builds the Order; otherwise the Kotlin defaults constructor, found by reflection and
 * cached in constructorRef, fills in the default amount.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Order>() {
    @Volatile
    private var constructorRef: Constructor<Order>? = null

    /**
     * The position of each name is the index selectName returns, which the when branches in
     * fromJson match.
     */
    private val options: Options =
        Options.of("orderId", "amount", "restaurantId", "channel")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    override fun toJson(
        writer: JsonWriter,
        value_: Order?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("restaurantId")
        intAdapter.toJson(writer, value_.restaurantId)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.endObject()
    }

    /**
     * The capacity 27 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Order)") }

    override fun fromJson(reader: JsonReader): Order {
        var orderId: String? = null
        // Starts at 0, not null, because the reflective path passes it to a primitive int
        // parameter where null could not be unboxed; the constructor ignores this 0 while bit 1 of
        // amountSet is set.
        var amount: Int? = 0
        // Kotlin's default-argument mask, where bit 1 stands for the second parameter, amount; -1
        // sets every bit, so every default applies until the key is read.
        var amountSet = -1
        var restaurantId: Int? = null
        var channel: String? = null
        reader.beginObject()
        // If a key repeats, the last value wins, and clearing the amount bit a second time changes
        // nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    orderId = stringAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }

                1 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    } else {
                        // -1 and 2.inv() gives 0xfffffffd, the exact value the check after the
                        // loop compares against.
                        amountSet = amountSet and 2.inv()
                    }
                }

                2 -> {
                    restaurantId = intAdapter.fromJson(reader)
                    if (restaurantId == null) {
                        throw Util.unexpectedNull("restaurantId", "restaurantId", reader)
                    }
                }

                3 -> {
                    channel = stringAdapter.fromJson(reader)
                    if (channel == null) {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The defaulted property was read, so the primary constructor can be used directly.
        if (amountSet == 0xfffffffd.toInt()) {
            // Reached for input such as
            // {"orderId":"A1","amount":3,"restaurantId":7,"channel":"c"}; a missing orderId,
            // restaurantId or channel still throws missingProperty.
            return Order(
                orderId =
                    orderId
                        ?: throw Util.missingProperty(
                            "orderId",
                            "orderId",
                            reader
                        ),
                amount = amount!!,
                restaurantId =
                    restaurantId
                        ?: throw Util.missingProperty(
                            "restaurantId",
                            "restaurantId",
                            reader
                        ),
                channel =
                    channel
                        ?: throw Util.missingProperty(
                            "channel",
                            "channel",
                            reader
                        )
            )
        } else {
            // Otherwise the synthetic defaults constructor applies defaults for the bits left set in the mask.
            val localConstructor =
                constructorRef
                    ?: Order::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // For {"orderId":"A1","restaurantId":7,"channel":"c"}, amountSet stays -1, so the
            // default replaces the placeholder 0. The trailing null fills the
            // DefaultConstructorMarker slot, and the parameter types looked up above must match
            // Order exactly.
            return localConstructor.newInstance(
                orderId
                    ?: throw Util.missingProperty("orderId", "orderId", reader),
                amount,
                restaurantId
                    ?: throw Util.missingProperty("restaurantId", "restaurantId", reader),
                channel
                    ?: throw Util.missingProperty("channel", "channel", reader),
                amountSet,
                null
            )
        }
    }
}
