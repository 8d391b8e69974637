/*
 * Reads and writes an OrderItemProductCreateDto, which is recursive: choices, primaryOrderItem and
 * secondaryOrderItem use delegates for the same DTO type. fromJson requires productRef and qty and
 * records in a bit mask which of the ten optional properties appeared. If any optional property is
 * absent, it builds the object through Kotlin's default-arguments constructor so that the class's
 * declared defaults fill the gaps. That constructor is found by reflection on first need and
 * cached in constructorRef. toJson writes all twelve keys in a fixed order, using qty as the JSON
 * name of quantity.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class OrderItemProductCreateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemProductCreateDto>() {
    /**
     * Set lazily, the first time an input lacks an optional key. Volatile makes the cached value
     * visible to other threads; a race only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItemProductCreateDto>? = null

    /**
     * A name's index here is also its bit in mask0 in fromJson, so reordering names breaks both
     * the when branches and the default mask. The JSON key qty at index 3 feeds the quantity
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productRef", "type", "choiceRef", "qty",
        "choices", "label", "totalAmount", "primaryOrderItem", "secondaryOrderItem", "rewardRef",
        "usedPoints", "excludedIngredients")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productRef")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Non-null Int delegate for qty; quantity is required, so it has no mask bit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    /**
     * The element adapter for this list also comes from Moshi, so each nested choice is parsed as
     * a full OrderItemProductCreateDto with its own required keys.
     */
    private val nullableListOfOrderItemProductCreateDtoAdapter: JsonAdapter<List<OrderItemProductCreateDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemProductCreateDto::class.java), emptySet(), "choices")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "totalAmount")

    private val nullableOrderItemProductCreateDtoAdapter: JsonAdapter<OrderItemProductCreateDto?> = moshi.adapter(OrderItemProductCreateDto::class.java, emptySet(), "primaryOrderItem")

    /**
     * Boxed Int delegate shared by rewardRef and usedPoints, so JSON null can be read and written.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rewardRef")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "excludedIngredients")

    /**
     * The capacity of 47 is the exact length of the result: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("OrderItemProductCreateDto").append(')')
        }

    override fun fromJson(reader: JsonReader): OrderItemProductCreateDto {
        // Each bit cleared here marks an optional property that was present in the JSON.
        var mask0 = -1
        var productRef: String? = null
        var type: String? = null
        var choiceRef: String? = null
        // quantity is kept boxed so that a missing qty stays null and can be rejected, instead of
        // silently becoming 0.
        var quantity: Int? = null
        var choices: List<OrderItemProductCreateDto>? = null
        var label: String? = null
        var totalAmount: Double? = null
        var primaryOrderItem: OrderItemProductCreateDto? = null
        var secondaryOrderItem: OrderItemProductCreateDto? = null
        var rewardRef: Int? = null
        var usedPoints: Int? = null
        var excludedIngredients: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected here; a missing productRef is rejected only after
                // the whole object has been read.
                0 -> productRef = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productRef", "productRef", reader)
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // mask0 starts at -1, with every bit set. (1 shl 1).inv() has every bit set
                    // except bit 1, so the and clears only that bit. A JSON null still counts as
                    // present, so null is passed on instead of the default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    choiceRef = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                // qty never touches the mask, because it has no default. A null value fails here,
                // and an absent key fails at construction.
                3 -> quantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity", "qty", reader)
                4 -> {
                    choices = nullableListOfOrderItemProductCreateDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    totalAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    primaryOrderItem = nullableOrderItemProductCreateDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    secondaryOrderItem = nullableOrderItemProductCreateDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    rewardRef = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    usedPoints = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    excludedIngredients = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -4087 is -1 with bits 1, 2 and 4 to 11 cleared: 2+4+16+32+64+128+256+512+1024+2048 =
        // 4086, and -1 - 4086 = -4087. Bits 0 and 3 belong to the required productRef and qty and
        // are never cleared. So the test holds only when every optional key was seen.
        if (mask0 == -4087) {
            // All optional properties were present.
            return OrderItemProductCreateDto(
                productRef = productRef ?: throw missingProperty("productRef", "productRef", reader),
                type = type,
                choiceRef = choiceRef,
                quantity = quantity ?: throw missingProperty("quantity", "qty", reader),
                choices = choices,
                label = label,
                totalAmount = totalAmount,
                primaryOrderItem = primaryOrderItem,
                secondaryOrderItem = secondaryOrderItem,
                rewardRef = rewardRef,
                usedPoints = usedPoints,
                excludedIngredients = excludedIngredients
            )
        }

        // Some properties were missing: use the synthetic constructor so their defaults apply.
        val localConstructor: Constructor<OrderItemProductCreateDto> = this.constructorRef
            ?: OrderItemProductCreateDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.java,
                List::class.java, String::class.java, Double::class.javaObjectType,
                OrderItemProductCreateDto::class.java, OrderItemProductCreateDto::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // In Kotlin's default-arguments constructor, each bit still set in mask0 makes the
        // parameter at that position take its declared default and ignore the argument. For
        // example, if only label is missing, bit 5 stays set, mask0 is -4087 + 32 = -4055, and the
        // null passed for label is replaced by the class default. The trailing null fills the
        // marker parameter. Required properties are still checked first, in argument order.
        return localConstructor.newInstance(
            productRef ?: throw missingProperty("productRef", "productRef", reader),
            type,
            choiceRef,
            quantity ?: throw missingProperty("quantity", "qty", reader),
            choices,
            label,
            totalAmount,
            primaryOrderItem,
            secondaryOrderItem,
            rewardRef,
            usedPoints,
            excludedIngredients,
            mask0,
            null
        )
    }

    /**
     * Writes all twelve keys in options order, null values included as their delegates handle
     * them. quantity goes out under the key qty so that fromJson can read it back.
     */
    override fun toJson(writer: JsonWriter, value_: OrderItemProductCreateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productRef")
        stringAdapter.toJson(writer, value_.productRef)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("choiceRef")
        nullableStringAdapter.toJson(writer, value_.choiceRef)
        writer.name("qty")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("choices")
        nullableListOfOrderItemProductCreateDtoAdapter.toJson(writer, value_.choices)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("primaryOrderItem")
        nullableOrderItemProductCreateDtoAdapter.toJson(writer, value_.primaryOrderItem)
        writer.name("secondaryOrderItem")
        nullableOrderItemProductCreateDtoAdapter.toJson(writer, value_.secondaryOrderItem)
        writer.name("rewardRef")
        nullableIntAdapter.toJson(writer, value_.rewardRef)
        writer.name("usedPoints")
        nullableIntAdapter.toJson(writer, value_.usedPoints)
        writer.name("excludedIngredients")
        nullableListOfStringAdapter.toJson(writer, value_.excludedIngredients)
        writer.endObject()
    }
}
