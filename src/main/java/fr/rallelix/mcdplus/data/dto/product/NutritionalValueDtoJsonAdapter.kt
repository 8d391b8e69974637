/*
 * Converts NutritionalValueDto to and from a JSON object with five required keys (ref, label,
 * unit, value and value100g) and an optional nullable percent. fromJson reads the keys in any
 * order and rejects a JSON null for any required key. It clears bit 5 of an int mask when percent
 * appears. After the object closes, fromJson checks that every required key was seen. It then
 * calls the primary constructor if percent was present, or else a cached reflective call to the
 * Kotlin default-argument constructor so that percent takes its declared default. toJson writes
 * all six keys in the listed order.
 */
package fr.rallelix.mcdplus.data.dto.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NutritionalValueDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<NutritionalValueDto>() {

    /**
     * A name's index is its selectName result; index 5, percent, is also its mask bit, because
     * percent is the sixth constructor parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ref",
        "label",
        "unit",
        "value",
        "value100g",
        "percent",
    )

    /**
     * One String adapter serves ref, label and unit.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ref")

    /**
     * value and value100g use this primitive double adapter, which matches their non-null Double
     * properties.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "value")

    /**
     * Built from the boxed Double type so that percent can hold null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "percent")

    @Volatile
    private var constructorRef: Constructor<NutritionalValueDto>? = null

    /**
     * 41 = 21 for the prefix + 19 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(").append("NutritionalValueDto").append(')')
    }

    override fun fromJson(reader: JsonReader): NutritionalValueDto {
        var ref: String? = null
        var label: String? = null
        var unit: String? = null
        var value: Double? = null
        var value100g: Double? = null
        var percent: Double? = null
        // Every bit starts set, and only bit 5 is ever cleared.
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
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                2 -> {
                    unit = stringAdapter.fromJson(reader)
                    if (unit == null) {
                        throw Util.unexpectedNull("unit", "unit", reader)
                    }
                }
                3 -> {
                    value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                4 -> {
                    value100g = doubleAdapter.fromJson(reader)
                    if (value100g == null) {
                        throw Util.unexpectedNull("value100g", "value100g", reader)
                    }
                }
                // Optional properties.
                5 -> {
                    // An explicit JSON null still clears the bit below, so null is stored instead
                    // of the declared default.
                    percent = nullableDoubleAdapter.fromJson(reader)
                    // 0xffffffdf is -1 with only bit 5 cleared.
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Call fast-path constructor if all arguments are present
        if (mask == 0xffffffdf.toInt()) {
            // This is the fast path, taken when percent was present; the required keys are checked
            // again because the mask does not track them. For
            // {"ref":"e","label":"Energy","unit":"kcal","value":250.0,"value100g":100.0} the mask
            // stays -1, so this block is skipped and the reflective call passes percent as null
            // with bit 5 set, which gives percent its default.
            if (ref == null) {
                throw Util.missingProperty("ref", "ref", reader)
            }

            if (label == null) {
                throw Util.missingProperty("label", "label", reader)
            }

            if (unit == null) {
                throw Util.missingProperty("unit", "unit", reader)
            }

            if (value == null) {
                throw Util.missingProperty("value__", "value", reader)
            }

            if (value100g == null) {
                throw Util.missingProperty("value100g", "value100g", reader)
            }

            // percent is passed exactly as read and may be null.
            return NutritionalValueDto(
                ref = ref,
                label = label,
                unit = unit,
                value = value,
                value100g = value100g,
                percent = percent,
            )
        }

        // Slow path for optional arguments... Use reflection
        val localConstructor: Constructor<NutritionalValueDto> = constructorRef ?: NutritionalValueDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
            .also { constructorRef = it }

        // Create the tuple object with the (possibly-absent) optional values
        return localConstructor.newInstance(
            ref ?: throw Util.missingProperty("ref", "ref", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            unit ?: throw Util.missingProperty("unit", "unit", reader),
            value ?: throw Util.missingProperty("value__", "value", reader),
            value100g ?: throw Util.missingProperty("value100g", "value100g", reader),
            percent,
            mask,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, dto: NutritionalValueDto?) {
        if (dto == null) {
            // Null values must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ref")
        stringAdapter.toJson(writer, dto.ref)
        writer.name("label")
        stringAdapter.toJson(writer, dto.label)
        writer.name("unit")
        stringAdapter.toJson(writer, dto.unit)
        writer.name("value")
        doubleAdapter.toJson(writer, dto.value)
        writer.name("value100g")
        doubleAdapter.toJson(writer, dto.value100g)
        writer.name("percent")
        nullableDoubleAdapter.toJson(writer, dto.percent)
        writer.endObject()
    }
}
