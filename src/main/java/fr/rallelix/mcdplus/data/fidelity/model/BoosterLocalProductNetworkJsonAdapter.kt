/*
 * Converts BoosterLocalProductNetwork to and from a JSON object through Moshi, handing each field
 * to a per-type adapter obtained once when the adapter is built. Reading gathers every known name
 * into nullable locals, skips unknown names, and records in a bit mask which of the two defaulted
 * lists appeared. If both lists appeared, the primary constructor is called. Otherwise the Kotlin
 * synthetic default constructor is looked up by reflection, cached, and given the mask so that
 * absent lists take their defaults. Writing emits all eleven fields in a fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for [BoosterLocalProductNetwork].
 */
class BoosterLocalProductNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<BoosterLocalProductNetwork>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering the strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "description", "local", "value", "startAt", "endAt", "legal", "validityPeriod",
        "wordingProducts", "products", "restaurants",
    )

    /**
     * Shared by the two Int fields, id and value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Reused for all five String fields: description, startAt, endAt, legal and validityPeriod.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "local")

    /**
     * Built from a parameterized List type, so each element is converted by the adapter Moshi
     * holds for WordingProductNetwork.
     */
    private val nullableListOfWordingProductNetworkAdapter =
        moshi.adapter<List<BoosterNetwork.WordingProductNetwork>?>(
            Types.newParameterizedType(
                List::class.java, BoosterNetwork.WordingProductNetwork::class.java,
            ),
            emptySet(),
            "wordingProducts",
        )

    private val nullableListOfProductNetworkAdapter =
        moshi.adapter<List<ProductNetwork>?>(
            Types.newParameterizedType(List::class.java, ProductNetwork::class.java),
            emptySet(),
            "products",
        )

    /**
     * Unlike the two lists above, restaurants has no default, so fromJson rejects a null result
     * from this adapter.
     */
    private val listOfStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "restaurants",
        )

    @Volatile
    private var constructorRef: Constructor<BoosterLocalProductNetwork>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BoosterLocalProductNetwork)"

    /**
     * Throws when a required field is absent or is JSON null. The two product lists accept both
     * absence and null.
     */
    override fun fromJson(reader: JsonReader): BoosterLocalProductNetwork {
        reader.beginObject()

        // All 32 bits start set. Bit 8 stands for wordingProducts and bit 9 for products, matching
        // their parameter positions. A bit still set at the end tells the default constructor to
        // use that parameter's default.
        var mask = -1
        var id: Int? = null
        var description: String? = null
        var local: Boolean? = null
        var value: Int? = null
        var startAt: String? = null
        var endAt: String? = null
        var legal: String? = null
        var validityPeriod: String? = null
        var wordingProducts: List<BoosterNetwork.WordingProductNetwork>? = null
        var products: List<ProductNetwork>? = null
        var restaurants: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown name, both the name and its value must be consumed, or the
                    // next selectName would land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("description", "description", reader)
                }
                2 -> {
                    local = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("local", "local", reader)
                }
                3 -> {
                    value = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("value__", "value", reader)
                }
                4 -> {
                    startAt = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("startAt", "startAt", reader)
                }
                5 -> {
                    endAt = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("endAt", "endAt", reader)
                }
                6 -> {
                    legal = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("legal", "legal", reader)
                }
                7 -> {
                    validityPeriod = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("validityPeriod", "validityPeriod", reader)
                }
                8 -> {
                    wordingProducts = nullableListOfWordingProductNetworkAdapter.fromJson(reader)
                    // Clears bit 8 (0x100) even when the JSON value is null, so an explicit null
                    // counts as supplied and is passed through as is.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    products = nullableListOfProductNetworkAdapter.fromJson(reader)
                    // Clears bit 9 (0x200). With both bits cleared, -1 minus 0x100 and 0x200 gives
                    // -769, the value tested after the loop.
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    restaurants = listOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("restaurants", "restaurants", reader)
                }
            }
        }

        reader.endObject()

        // Both defaultable lists were read, so the primary constructor can be used directly.
        if (mask == -769) {
            @Suppress("UNCHECKED_CAST")
            return BoosterLocalProductNetwork(
                id ?: throw missingProperty("id", "id", reader),
                description ?: throw missingProperty("description", "description", reader),
                local ?: throw missingProperty("local", "local", reader),
                value ?: throw missingProperty("value__", "value", reader),
                startAt ?: throw missingProperty("startAt", "startAt", reader),
                endAt ?: throw missingProperty("endAt", "endAt", reader),
                legal ?: throw missingProperty("legal", "legal", reader),
                validityPeriod ?: throw missingProperty("validityPeriod", "validityPeriod", reader),
                wordingProducts,
                products,
                restaurants ?: throw missingProperty("restaurants", "restaurants", reader),
            )
        }

        // Reached when at least one list was absent. Example: if only wordingProducts is present,
        // the mask stays at -257 with bit 9 still set, so the default constructor fills products
        // with its default null. The looked-up signature is the eleven fields, plus the int mask
        // and the DefaultConstructorMarker that Kotlin appends to constructors with defaults.
        val localConstructor = constructorRef
            ?: BoosterLocalProductNetwork::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }

        // Required fields are still checked here as on the direct path. The trailing null fills
        // the marker slot.
        return localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            description ?: throw missingProperty("description", "description", reader),
            local ?: throw missingProperty("local", "local", reader),
            value ?: throw missingProperty("value__", "value", reader),
            startAt ?: throw missingProperty("startAt", "startAt", reader),
            endAt ?: throw missingProperty("endAt", "endAt", reader),
            legal ?: throw missingProperty("legal", "legal", reader),
            validityPeriod ?: throw missingProperty("validityPeriod", "validityPeriod", reader),
            wordingProducts,
            products,
            restaurants ?: throw missingProperty("restaurants", "restaurants", reader),
            mask,
            null,
        )
    }

    /**
     * Writes the fields in the same order as options. The two nullable lists are passed even when
     * null, leaving the writer's null handling to decide whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: BoosterLocalProductNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("wordingProducts")
        nullableListOfWordingProductNetworkAdapter.toJson(writer, value_.wordingProducts)
        writer.name("products")
        nullableListOfProductNetworkAdapter.toJson(writer, value_.products)
        writer.name("restaurants")
        listOfStringAdapter.toJson(writer, value_.restaurants)
        writer.endObject()
    }
}
