/*
 * Converts IngredientDto to and from a JSON object with the keys ref, label, customizable and
 * order. Only label may be absent; ref, customizable and order must appear, and none of the four
 * may be JSON null. fromJson clears bit 1 of an int mask when it reads label. If label was read,
 * fromJson calls the primary constructor directly. Otherwise it looks up the Kotlin
 * default-argument constructor by reflection, caches it, and passes the mask so that label takes
 * its declared default. toJson writes the four keys in order.
 */
package fr.rallelix.mcdplus.data.dto.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IngredientDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IngredientDto>() {

    /**
     * Positions 0 to 3 are the selectName results, and position 1 is also the mask bit for label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ref",
        "label",
        "customizable",
        "order",
    )

    /**
     * Serves both ref and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ref")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "customizable")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "order")

    @Volatile
    private var constructorRef: Constructor<IngredientDto>? = null

    /**
     * 35 = 21 for the prefix + 13 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("IngredientDto").append(')')
    }

    override fun fromJson(reader: JsonReader): IngredientDto {
        var ref: String? = null
        var label: String? = null
        var customizable: Boolean? = null
        var order: Int? = null
        // All bits start set, and only bit 1 is ever cleared, because label is the only parameter
        // given a default here.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ref = stringAdapter.fromJson(reader)
                    if (ref == null) {
                        throw Util.unexpectedNull("ref", "ref", reader)
                    }
                }
                // Optional properties.
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    // 0xfffffffd has only bit 1 cleared, so this marks label, the second
                    // constructor parameter, as supplied.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    customizable = booleanAdapter.fromJson(reader)
                    if (customizable == null) {
                        throw Util.unexpectedNull("customizable", "customizable", reader)
                    }
                }
                3 -> {
                    order = intAdapter.fromJson(reader)
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Call fast-path constructor if all arguments are present
        if (mask == 0xfffffffd.toInt()) {
            // A mask of 0xfffffffd only proves that label was read, so the required keys are still
            // checked here. For {"ref":"r","customizable":true,"order":2} the mask stays -1, this
            // block is skipped, and the reflective call passes label as null with bit 1 set so
            // that its default is used.
            if (ref == null) {
                throw Util.missingProperty("ref", "ref", reader)
            }

            // The cast holds because a null label already threw when it was read, and the cleared
            // bit shows that it was read.
            val nonNullLabel = label as String

            if (customizable == null) {
                throw Util.missingProperty("customizable", "customizable", reader)
            }

            if (order == null) {
                throw Util.missingProperty("order", "order", reader)
            }

            return IngredientDto(
                ref = ref,
                label = nonNullLabel,
                customizable = customizable,
                order = order,
            )
        }

        // Slow path for optional arguments... Use reflection
        val localConstructor: Constructor<IngredientDto> = constructorRef ?: IngredientDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
            .also { constructorRef = it }

        // Create the tuple object with the (possibly-absent) optional values
        return localConstructor.newInstance(
            ref ?: throw Util.missingProperty("ref", "ref", reader),
            label,
            customizable ?: throw Util.missingProperty("customizable", "customizable", reader),
            order ?: throw Util.missingProperty("order", "order", reader),
            mask,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, dto: IngredientDto?) {
        if (dto == null) {
            // Null values must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ref")
        stringAdapter.toJson(writer, dto.ref)
        writer.name("label")
        stringAdapter.toJson(writer, dto.label)
        writer.name("customizable")
        booleanAdapter.toJson(writer, dto.customizable)
        writer.name("order")
        intAdapter.toJson(writer, dto.order)
        writer.endObject()
    }
}
