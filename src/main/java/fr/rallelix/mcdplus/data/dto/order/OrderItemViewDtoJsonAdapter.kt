/*
 * Reads and writes an OrderItemViewDto, a recursive item that nests itself through choices,
 * primaryOrderItem and secondaryOrderItem. It also carries promo, itemDishes and excluded
 * ingredients as objects. fromJson requires productRef, type and qty, and a bit mask records which
 * of the eleven optional keys appeared. When any optional key is missing, the object is built
 * through Kotlin's default-arguments constructor, found once by reflection and cached in
 * constructorRef, so declared defaults apply. totalAmount and promo are optional but may not be
 * null. toJson writes all fourteen keys in a fixed order.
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

class OrderItemViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemViewDto>() {
    /**
     * Set on the first input that lacks an optional key and reused afterwards. Volatile publishes
     * it across threads; concurrent first calls only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItemViewDto>? = null

    /**
     * Fourteen names, where each index is both a when branch and a mask0 bit in fromJson.
     * Reordering the names changes which defaults apply.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productRef", "type", "choiceRef",
        "qty", "choices", "label", "totalAmount", "primaryOrderItem", "secondaryOrderItem",
        "rewardRef", "usedPoints", "excludedIngredients", "promo", "itemDishes")

    /**
     * Shared by productRef and type, which are both required strings in this DTO.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productRef")

    /**
     * Shared by choiceRef and label, the two nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "choiceRef")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    private val nullableListOfOrderItemViewDtoAdapter: JsonAdapter<List<OrderItemViewDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemViewDto::class.java), emptySet(), "choices")

    /**
     * The primitive Double delegate means totalAmount cannot be null, even though it may be
     * absent.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "totalAmount")

    private val nullableOrderItemViewDtoAdapter: JsonAdapter<OrderItemViewDto?> = moshi.adapter(OrderItemViewDto::class.java, emptySet(), "primaryOrderItem")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rewardRef")

    /**
     * Excluded ingredients are objects of ExcludedIngredientViewDto here, each parsed by its own
     * adapter from Moshi.
     */
    private val nullableListOfExcludedIngredientViewDtoAdapter: JsonAdapter<List<ExcludedIngredientViewDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ExcludedIngredientViewDto::class.java), emptySet(), "excludedIngredients")

    /**
     * The primitive Boolean delegate means an explicit null for promo fails instead of becoming
     * false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "promo")

    private val nullableListOfDishesItemDtoAdapter: JsonAdapter<List<DishesItemDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DishesItemDto::class.java), emptySet(), "itemDishes")

    /**
     * The capacity of 38 is the exact length of the result: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("OrderItemViewDto").append(')')
        }

    override fun fromJson(reader: JsonReader): OrderItemViewDto {
        // Primitive locals need an initial value, so 0.0 and false are only placeholders. If a key
        // is absent, its bit (6 or 12) stays set and the constructor uses the declared default.
        // The placeholders therefore never end up in the object.
        var totalAmount: Double = 0.0
        var promo: Boolean = false
        // Each bit cleared here marks an optional property that was present in the JSON.
        var mask0 = -1
        var productRef: String? = null
        var type: String? = null
        var choiceRef: String? = null
        var quantity: Int? = null
        var choices: List<OrderItemViewDto>? = null
        var label: String? = null
        var primaryOrderItem: OrderItemViewDto? = null
        var secondaryOrderItem: OrderItemViewDto? = null
        var rewardRef: Int? = null
        var usedPoints: Int? = null
        var excludedIngredients: List<ExcludedIngredientViewDto>? = null
        var itemDishes: List<DishesItemDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productRef = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productRef", "productRef", reader)
                // type has no mask bit because it is required: a null value fails here and an
                // absent key fails at construction.
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                2 -> {
                    choiceRef = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                // A key named quantity is not recognised; only qty reaches this branch, and any
                // other spelling is skipped as unknown.
                3 -> quantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity", "qty", reader)
                4 -> {
                    choices = nullableListOfOrderItemViewDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // Optional but non-null: an absent key keeps the class default, while an
                    // explicit null fails immediately.
                    totalAmount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("totalAmount", "totalAmount", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    primaryOrderItem = nullableOrderItemViewDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    secondaryOrderItem = nullableOrderItemViewDtoAdapter.fromJson(reader)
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
                    excludedIngredients = nullableListOfExcludedIngredientViewDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // Like totalAmount, promo may be absent, but an explicit null is rejected.
                    promo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("promo", "promo", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    itemDishes = nullableListOfDishesItemDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -16373 is -1 with bits 2 and 4 to 13 cleared: 4+16+32+64+128+256+512+1024+2048+4096+8192
        // = 16372, and -1 - 16372 = -16373. Bits 0, 1 and 3 belong to required properties and
        // never change.
        if (mask0 == -16373) {
            // All optional properties were present.
            return OrderItemViewDto(
                productRef = productRef ?: throw missingProperty("productRef", "productRef", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                choiceRef = choiceRef,
                quantity = quantity ?: throw missingProperty("quantity", "qty", reader),
                choices = choices,
                label = label,
                totalAmount = totalAmount,
                primaryOrderItem = primaryOrderItem,
                secondaryOrderItem = secondaryOrderItem,
                rewardRef = rewardRef,
                usedPoints = usedPoints,
                excludedIngredients = excludedIngredients,
                promo = promo,
                itemDishes = itemDishes
            )
        }

        // Some properties were missing: use the synthetic constructor so their defaults apply.
        val localConstructor: Constructor<OrderItemViewDto> = this.constructorRef
            ?: OrderItemViewDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.java,
                List::class.java, String::class.java, Double::class.java,
                OrderItemViewDto::class.java, OrderItemViewDto::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                Boolean::class.java, List::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each bit still set in mask0 tells the default-arguments constructor to ignore that
        // argument and use the declared default. For example, input lacking only promo leaves bit
        // 12 set, so mask0 is -16373 + 4096 = -12277 and the false placeholder is replaced. The
        // final null fills the marker parameter. Missing required properties fail before the call,
        // in argument order.
        return localConstructor.newInstance(
            productRef ?: throw missingProperty("productRef", "productRef", reader),
            type ?: throw missingProperty("type", "type", reader),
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
            promo,
            itemDishes,
            mask0,
            null
        )
    }

    /**
     * Writes all fourteen keys in options order, including null values as their delegates handle
     * them. quantity is written under qty, and totalAmount and promo are always written as
     * primitives.
     */
    override fun toJson(writer: JsonWriter, value_: OrderItemViewDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productRef")
        stringAdapter.toJson(writer, value_.productRef)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("choiceRef")
        nullableStringAdapter.toJson(writer, value_.choiceRef)
        writer.name("qty")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("choices")
        nullableListOfOrderItemViewDtoAdapter.toJson(writer, value_.choices)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("totalAmount")
        doubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("primaryOrderItem")
        nullableOrderItemViewDtoAdapter.toJson(writer, value_.primaryOrderItem)
        writer.name("secondaryOrderItem")
        nullableOrderItemViewDtoAdapter.toJson(writer, value_.secondaryOrderItem)
        writer.name("rewardRef")
        nullableIntAdapter.toJson(writer, value_.rewardRef)
        writer.name("usedPoints")
        nullableIntAdapter.toJson(writer, value_.usedPoints)
        writer.name("excludedIngredients")
        nullableListOfExcludedIngredientViewDtoAdapter.toJson(writer, value_.excludedIngredients)
        writer.name("promo")
        booleanAdapter.toJson(writer, value_.promo)
        writer.name("itemDishes")
        nullableListOfDishesItemDtoAdapter.toJson(writer, value_.itemDishes)
        writer.endObject()
    }
}
