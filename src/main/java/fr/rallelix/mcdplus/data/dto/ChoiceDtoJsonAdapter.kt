/*
 * Converts ChoiceDto to and from a JSON object with nine keys, delegating each value to a typed
 * Moshi adapter obtained once at construction. fromJson gathers values into nullable locals,
 * rejects a JSON null for any non-nullable key as soon as it is read, and reports absent required
 * keys only after the object closes. label is the only parameter tracked in the mask. When label
 * is present the constructor is called directly, and when it is absent the cached default-argument
 * constructor is used through reflection. toJson writes the same nine keys in options order.
 */
package fr.rallelix.mcdplus.data.dto

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import java.lang.reflect.Constructor

class ChoiceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<fr.rallelix.mcdplus.data.dto.ChoiceDto>() {
    /**
     * The order defines the indices selectName returns, which the when branches in fromJson rely
     * on.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("ref", "label", "label2",
            "qty", "minIteration", "maxIteration", "offered", "costInclusive", "products")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "ref")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "label2")

    /**
     * A single instance reads and writes qty, minIteration and maxIteration alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "qty")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "offered")

    /**
     * The boxed Boolean type lets costInclusive hold null. This matches the boxed Boolean slot in
     * the reflective constructor lookup, while offered uses the primitive slot.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "costInclusive")

    private val listOfProductDtoAdapter: JsonAdapter<List<fr.rallelix.mcdplus.data.dto.product.ProductDto>>
            =
            moshi.adapter<List<ProductDto>>(Types.newParameterizedType(List::class.java, ProductDto::class.java), emptySet(), "products")

    @Volatile
    private var constructorRef: Constructor<fr.rallelix.mcdplus.data.dto.ChoiceDto>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ChoiceDto").append(')')
    }

    override fun fromJson(reader: JsonReader): fr.rallelix.mcdplus.data.dto.ChoiceDto? {
        var ref: String? = null
        var label: String? = null
        var label2: String? = null
        var qty: Int? = null
        var minIteration: Int? = null
        var maxIteration: Int? = null
        var offered: Boolean? = null
        var costInclusive: Boolean? = null
        var products: List<fr.rallelix.mcdplus.data.dto.product.ProductDto>? = null
        // Only bit 1 (label, the second parameter) is ever cleared. Every other parameter is
        // either required or passed through as possibly null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // ref is not tracked in the mask, so leaving it out passes the parsing loop and
                // fails only at construction with missingProperty.
                0 -> {
                    ref = stringAdapter.fromJson(reader)
                    if (ref == null) {
                        throw Util.unexpectedNull("ref", "ref", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    // Cleared only after the null check, so a cleared bit 1 means label holds a
                    // non-null String. The cast in the direct branch depends on this.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> label2 = nullableStringAdapter.fromJson(reader)
                3 -> {
                    qty = intAdapter.fromJson(reader)
                    if (qty == null) {
                        throw Util.unexpectedNull("qty", "qty", reader)
                    }
                }
                4 -> {
                    minIteration = intAdapter.fromJson(reader)
                    if (minIteration == null) {
                        throw Util.unexpectedNull("minIteration", "minIteration", reader)
                    }
                }
                5 -> {
                    maxIteration = intAdapter.fromJson(reader)
                    if (maxIteration == null) {
                        throw Util.unexpectedNull("maxIteration", "maxIteration", reader)
                    }
                }
                6 -> {
                    offered = booleanAdapter.fromJson(reader)
                    if (offered == null) {
                        throw Util.unexpectedNull("offered", "offered", reader)
                    }
                }
                // A missing costInclusive and an explicit JSON null both leave it null.
                7 -> costInclusive = nullableBooleanAdapter.fromJson(reader)
                8 -> {
                    products = listOfProductDtoAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If label was read, the mask is -1 and 0xfffffffd, which is 0xfffffffd, so the direct
        // call runs. If label was absent, the mask stays -1 and the reflective branch lets label
        // take its default.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return fr.rallelix.mcdplus.data.dto.ChoiceDto(
                ref = ref ?: throw Util.missingProperty("ref", "ref", reader),
                label = label as String,
                label2 = label2,
                qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
                minIteration = minIteration ?: throw Util.missingProperty("minIteration",
                        "minIteration", reader),
                maxIteration = maxIteration ?: throw Util.missingProperty("maxIteration",
                        "maxIteration", reader),
                offered = offered ?: throw Util.missingProperty("offered", "offered", reader),
                costInclusive = costInclusive,
                products = products ?: throw Util.missingProperty("products", "products", reader)
            )
        } else {
            // The nine parameter types are followed by the Int mask and the marker, and they must
            // line up with the DTO's declared parameters, or the lookup throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    fr.rallelix.mcdplus.data.dto.ChoiceDto::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // label may be null here. Bit 1 is still set in that case, so the constructor ignores
            // the null and substitutes its default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                ref ?: throw Util.missingProperty("ref", "ref", reader),
                label,
                label2,
                qty ?: throw Util.missingProperty("qty", "qty", reader),
                minIteration ?: throw Util.missingProperty("minIteration", "minIteration", reader),
                maxIteration ?: throw Util.missingProperty("maxIteration", "maxIteration",
                        reader),
                offered ?: throw Util.missingProperty("offered", "offered", reader),
                costInclusive,
                products ?: throw Util.missingProperty("products", "products", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Always emits all nine keys in a fixed order. Keys with null values for label2 or
     * costInclusive are kept or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, dto: fr.rallelix.mcdplus.data.dto.ChoiceDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ref")
        stringAdapter.toJson(writer, dto.ref)

        writer.name("label")
        stringAdapter.toJson(writer, dto.label)

        writer.name("label2")
        nullableStringAdapter.toJson(writer, dto.label2)

        writer.name("qty")
        intAdapter.toJson(writer, dto.qty)

        writer.name("minIteration")
        intAdapter.toJson(writer, dto.minIteration)

        writer.name("maxIteration")
        intAdapter.toJson(writer, dto.maxIteration)

        writer.name("offered")
        booleanAdapter.toJson(writer, dto.offered)

        writer.name("costInclusive")
        nullableBooleanAdapter.toJson(writer, dto.costInclusive)

        writer.name("products")
        listOfProductDtoAdapter.toJson(writer, dto.products)

        writer.endObject()
    }
}
