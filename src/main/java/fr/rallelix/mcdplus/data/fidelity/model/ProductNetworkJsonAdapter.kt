/*
 * Decodes and encodes any ProductNetwork by delegating to one polymorphic adapter that reads the
 * "type" key to pick the concrete subclass.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ProductNetworkJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : JsonAdapter<ProductNetwork>() {
    /**
     * Built once per instance; the labels CATEGORY, MENU, NON_FOOD and PRODUCT map to four
     * subclasses, and because no fallback is set, an unregistered label makes the library adapter
     * throw.
     */
    private val runtimeAdapter: JsonAdapter<ProductNetwork> = PolymorphicJsonAdapterFactory.of(ProductNetwork::class.java, "type")
                .withSubtype(CategoryLoyaltyNetwork::class.java, "CATEGORY")
                .withSubtype(MenuLoyaltyNetwork::class.java, "MENU")
                .withSubtype(NonFoodLoyaltyNetwork::class.java, "NON_FOOD")
                .withSubtype(ProductLoyaltyNetwork::class.java, "PRODUCT")
                .create(ProductNetwork::class.java, emptySet(), moshi) as JsonAdapter<ProductNetwork>

    override fun fromJson(reader: JsonReader): ProductNetwork? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ProductNetwork?) = runtimeAdapter.toJson(writer, value)
}
