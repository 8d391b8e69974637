/*
 * Converts between JSON objects and BoosterNationalProductNetwork values with Moshi. fromJson
 * reads the eight required fields as the first-enroll adapter does, then the two optional lists,
 * recording in a bit mask which list keys appeared. When both appeared, it calls the constructor
 * normally. Otherwise it calls Kotlin's synthetic default-argument constructor through reflection,
 * passing the mask so the absent lists take their declared defaults. That reflected constructor is
 * looked up on first need and cached in a volatile field shared by all later calls.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BoosterNationalProductNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<BoosterNationalProductNetwork>() {

    private val options = JsonReader.Options.of(
        "id",
        "description",
        "local",
        "value",
        "startAt",
        "endAt",
        "legal",
        "validityPeriod",
        "wordingProducts",
        "products"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "local")

    private val nullableListOfWordingProductNetworkAdapter = moshi.adapter<List<BoosterNetwork.WordingProductNetwork>>(
        Types.newParameterizedType(List::class.java, BoosterNetwork.WordingProductNetwork::class.java),
        emptySet(), "wordingProducts"
    )

    private val nullableListOfProductNetworkAdapter = moshi.adapter<List<ProductNetwork>?>(
        Types.newParameterizedType(List::class.java, ProductNetwork::class.java),
        emptySet(), "products"
    )

    /**
     * Volatile so a constructor found by one thread is seen by the others; threads racing on first
     * use may each look it up, and whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<BoosterNationalProductNetwork>? = null

    /**
     * 51 is 21 characters of "GeneratedJsonAdapter(", plus 29 of the type name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("BoosterNationalProductNetwork").append(')')
    }

    override fun fromJson(reader: JsonReader): BoosterNationalProductNetwork {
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
        // Starts with every bit set. Bit 8 stands for wordingProducts and bit 9 for products,
        // matching their constructor positions, and a set bit tells the default constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks an unknown key, which is skipped; indexes 8 and 9 are the two optional
            // lists.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "description", "description", reader
                        )
                }
                2 -> {
                    local = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "local", "local", reader
                    )
                }
                3 -> {
                    value = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "value__", "value", reader
                    )
                }
                4 -> {
                    startAt =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "startAt", "startAt", reader
                        )
                }
                5 -> {
                    endAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "endAt", "endAt", reader
                    )
                }
                6 -> {
                    legal = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "legal", "legal", reader
                    )
                }
                7 -> {
                    validityPeriod =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "validityPeriod", "validityPeriod", reader
                        )
                }
                8 -> {
                    // Unlike the required fields, a JSON null here is kept as null rather than
                    // rejected, and the bit is still cleared because the key was present.
                    wordingProducts = nullableListOfWordingProductNetworkAdapter.fromJson(reader)
                    // -257 is every bit except 256, that is bit 8.
                    mask0 = mask0 and -257
                }
                9 -> {
                    products = nullableListOfProductNetworkAdapter.fromJson(reader)
                    // -513 is every bit except 512 (bit 9). For example, with only "products" in
                    // the JSON the mask ends at -513, leaving bit 8 set, so wordingProducts falls
                    // back to its default.
                    mask0 = mask0 and -513
                }
            }
        }
        reader.endObject()
        // Both optional lists were present: call the primary constructor directly
        if (mask0 == -769) {
            return BoosterNationalProductNetwork(
                id = id ?: throw missingProperty("id", "id", reader),
                description = description ?: throw missingProperty(
                    "description",
                    "description",
                    reader
                ),
                local = local ?: throw missingProperty("local", "local", reader),
                value = value ?: throw missingProperty("value__", "value", reader),
                startAt = startAt ?: throw missingProperty(
                    "startAt", "startAt", reader
                ),
                endAt = endAt ?: throw missingProperty("endAt", "endAt", reader),
                legal = legal ?: throw missingProperty("legal", "legal", reader),
                validityPeriod = validityPeriod ?: throw missingProperty(
                    "validityPeriod",
                    "validityPeriod", reader
                ),
                wordingProducts = wordingProducts,
                products = products
            )
        } else {
            // The parameter list is the class's ten properties, then the Int mask and the marker
            // type, which is the shape Kotlin gives a constructor with default arguments; any
            // mismatch makes getDeclaredConstructor throw.
            val localConstructor: Constructor<BoosterNationalProductNetwork> =
                this.constructorRef ?: BoosterNationalProductNetwork::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required fields are still checked here, so a missing one throws before reflection
            // runs; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                description ?: throw missingProperty("description", "description", reader),
                local ?: throw missingProperty("local", "local", reader),
                value ?: throw missingProperty("value__", "value", reader),
                startAt ?: throw missingProperty("startAt", "startAt", reader),
                endAt ?: throw missingProperty("endAt", "endAt", reader),
                legal ?: throw missingProperty("legal", "legal", reader),
                validityPeriod ?: throw missingProperty(
                    "validityPeriod",
                    "validityPeriod", reader
                ),
                wordingProducts,
                products,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BoosterNationalProductNetwork?) {
        // As in the other adapter, a null value is rejected; wrap with nullSafe to write a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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
        // The two lists are written last, after the eight required fields, matching the options
        // order.
        writer.name("wordingProducts")
        nullableListOfWordingProductNetworkAdapter.toJson(writer, value_.wordingProducts)
        writer.name("products")
        nullableListOfProductNetworkAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
