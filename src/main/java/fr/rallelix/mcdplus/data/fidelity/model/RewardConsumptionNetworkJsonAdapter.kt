/*
 * Converts RewardConsumptionNetwork to and from JSON with Moshi, passing each field to an adapter
 * for its type that is built once in the constructor. fromJson reads the fields in any order and
 * throws when createdAt or burnProduct is null or absent. It uses a bit mask to record whether
 * order appeared. When order is absent, it calls the defaults constructor, which it finds by
 * reflection and caches, so order gets its declared default.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Generated JSON adapter for RewardConsumptionNetwork.
class RewardConsumptionNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardConsumptionNetwork>() {
    /**
     * selectName returns the index of the name in this list, so 0, 1 and 2 in fromJson map to
     * createdAt, burnProduct and order, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "burnProduct",
        "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "createdAt")

    private val productNetworkAdapter: JsonAdapter<ProductNetwork> =
        moshi.adapter(ProductNetwork::class.java, emptySet(), "burnProduct")

    private val nullableOrderNetworkAdapter: JsonAdapter<OrderNetwork?> =
        moshi.adapter(OrderNetwork::class.java, emptySet(), "order")

    /**
     * Caches the constructor found by reflection. Volatile lets a constructor stored by one thread
     * be seen by the others, and a race only makes the lookup happen twice.
     */
    @Volatile
    private var constructorRef: Constructor<RewardConsumptionNetwork>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RewardConsumptionNetwork").append(')') }

    override fun fromJson(reader: JsonReader): RewardConsumptionNetwork {
        var constructorRef = constructorRef
        val constructor: Constructor<RewardConsumptionNetwork>
        var localConstructor: Constructor<RewardConsumptionNetwork>?
        var createdAt: String? = null
        var burnProduct: ProductNetwork? = null
        var order: OrderNetwork? = null

        // Each set bit marks a constructor parameter that still needs its default; bit 2 (value 4)
        // stands for order, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                1 -> {
                    burnProduct = productNetworkAdapter.fromJson(reader)
                    if (burnProduct == null) {
                        throw Util.unexpectedNull("burnProduct", "burnProduct", reader)
                    }
                }
                2 -> {
                    order = nullableOrderNetworkAdapter.fromJson(reader)
                    // Clears bit 2 even when the JSON value is null, because an explicit null
                    // counts as given: -1 and 0xFFFFFFFB leaves 0xFFFFFFFB.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when order was read, so every parameter is known and no
        // default is needed.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RewardConsumptionNetwork(
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                burnProduct = burnProduct ?: throw Util.missingProperty("burnProduct", "burnProduct",
                        reader),
                order = order
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            localConstructor = constructorRef
            // The first read without order does the reflective lookup, and later reads reuse the
            // cached constructor.
            if (localConstructor == null) {
                constructor = RewardConsumptionNetwork::class.java.getDeclaredConstructor(
                    String::class.java, ProductNetwork::class.java, OrderNetwork::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = constructor
                this.constructorRef = constructor
            }
            // The mask tells the synthetic constructor which parameters to replace with their
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                burnProduct ?: throw Util.missingProperty("burnProduct", "burnProduct", reader),
                order,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewardConsumptionNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("burnProduct")
        productNetworkAdapter.toJson(writer, value_.burnProduct)
        // The name is written even when order is null, and the nullable adapter then writes the
        // null value.
        writer.name("order")
        nullableOrderNetworkAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
