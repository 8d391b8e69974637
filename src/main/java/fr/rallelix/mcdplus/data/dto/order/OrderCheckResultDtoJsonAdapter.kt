/*
 * Converts OrderCheckResultDto to and from JSON, delegating each property to a Moshi adapter for
 * its type, including the nested OrderViewDto and the list element types. Writing always emits all
 * five properties. Reading records in a bit mask which defaulted properties were seen. When all
 * were seen it calls the regular constructor. Otherwise it calls a constructor found by reflection
 * that takes the mask and fills the unset positions with their defaults, and caches that
 * constructor for later calls.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for OrderCheckResultDto; valid and order are required, and errors,
 * notPurchasableProducts and trdZenvarelMinimumAmount fall back to constructor defaults when
 * absent. An explicit null trdZenvarelMinimumAmount stays null.
 */
class OrderCheckResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCheckResultDto>() {
    /**
     * Indices 0 to 4 here match the when branches and the argument slots args[0] to args[4].
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valid", "order", "errors", "notPurchasableProducts", "trdZenvarelMinimumAmount")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "valid")
    private val orderViewDtoAdapter: JsonAdapter<OrderViewDto> = moshi.adapter(OrderViewDto::class.java, emptySet(), "order")
    private val listOfOrderCheckErrorDtoAdapter: JsonAdapter<List<OrderCheckErrorDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OrderCheckErrorDto::class.java),
        emptySet(),
        "errors"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "notPurchasableProducts"
    )
    /**
     * Uses the boxed Double type so the adapter can read and write JSON null for this property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "trdZenvarelMinimumAmount")

    /**
     * Holds the reflective constructor after the first lookup. Volatile makes a stored value
     * visible to other threads, and concurrent first calls may each look it up and store an
     * equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<OrderCheckResultDto>? = null

    /**
     * A null value throws NullPointerException; trdZenvarelMinimumAmount may be written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, dto: OrderCheckResultDto?) {
        val dto: OrderCheckResultDto = dto
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("valid")
        booleanAdapter.toJson(writer, dto.valid)
        writer.name("order")
        orderViewDtoAdapter.toJson(writer, dto.order)
        writer.name("errors")
        listOfOrderCheckErrorDtoAdapter.toJson(writer, dto.errors)
        writer.name("notPurchasableProducts")
        listOfStringAdapter.toJson(writer, dto.notPurchasableProducts)
        writer.name("trdZenvarelMinimumAmount")
        nullableDoubleAdapter.toJson(writer, dto.trdZenvarelMinimumAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(OrderCheckResultDto)") }
    }

    override fun fromJson(reader: JsonReader): OrderCheckResultDto {
        reader.beginObject()
        // One bit per parameter with a default value; cleared when the JSON supplies it
        var mask = -1
        var valid: Boolean? = null
        var order: OrderViewDto? = null
        var errors: List<OrderCheckErrorDto>? = null
        var notPurchasableProducts: List<String>? = null
        var trdZenvarelMinimumAmount: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    valid = booleanAdapter.fromJson(reader)
                    if (valid == null) {
                        throw Util.unexpectedNull("valid", "valid", reader)
                    }
                }
                1 -> {
                    order = orderViewDtoAdapter.fromJson(reader)
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", reader)
                    }
                }
                2 -> {
                    errors = listOfOrderCheckErrorDtoAdapter.fromJson(reader)
                    if (errors == null) {
                        throw Util.unexpectedNull("errors", "errors", reader)
                    }

                    // Clears bit 4, the bit for the third parameter, only after a non-null list
                    // was read, so a cleared bit means the slot holds a usable value.
                    mask = mask and 4.inv()
                }
                3 -> {
                    notPurchasableProducts = listOfStringAdapter.fromJson(reader)
                    if (notPurchasableProducts == null) {
                        throw Util.unexpectedNull("notPurchasableProducts", "notPurchasableProducts", reader)
                    }

                    mask = mask and 8.inv()
                }
                4 -> {
                    trdZenvarelMinimumAmount = nullableDoubleAdapter.fromJson(reader)
                    // There is no null check, and the bit is cleared even for JSON null, so an
                    // explicit null replaces the default.
                    mask = mask and 16.inv()
                }
            }
        }

        reader.endObject()
        // -1 with bits 4, 8 and 16 cleared is -29, meaning all three defaulted fields were supplied, so
        // the public constructor can be used directly. For example, if only errors was present, mask
        // is -5 and the branch below is taken.
        if (mask == -29) {
            // valid and order have no default and no mask bit, so both branches check them; valid
            // is reported first if both are absent.
            return if (valid == null) {
                throw Util.missingProperty("valid", "valid", reader)
            } else {
                val validValue = valid
                return if (order == null) {
                    throw Util.missingProperty("order", "order", reader)
                } else {
                    // The list casts cannot fail here because bits 4 and 8 are cleared only after
                    // non-null values were stored.
                    OrderCheckResultDto(
                        validValue,
                        order,
                        errors as List<OrderCheckErrorDto>,
                        notPurchasableProducts as List<String>,
                        trdZenvarelMinimumAmount
                    )
                }
            }
        } else {
            var localConstructor: Constructor<OrderCheckResultDto>? = this.constructorRef
            if (localConstructor == null) {
                // Matches the constructor taking the five property types, an Int mask and the
                // marker type; List is erased, so both list parameters use List::class.java.
                localConstructor = OrderCheckResultDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    OrderViewDto::class.java,
                    List::class.java,
                    List::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }

            // Seven slots: five fields, the mask, and the marker argument passed as null.
            val args = arrayOfNulls<Any>(7)
            return if (valid == null) {
                throw Util.missingProperty("valid", "valid", reader)
            } else {
                args[0] = valid
                return if (order == null)
                    throw Util.missingProperty("order", "order", reader)
                else {
                    args[1] = order
                    // An absent defaulted property leaves its slot null, and its mask bit stays
                    // set, so the constructor uses the default instead. With only errors present,
                    // mask is -5 and the values in slots 3 and 4 are replaced by defaults.
                    args[2] = errors
                    args[3] = notPurchasableProducts
                    args[4] = trdZenvarelMinimumAmount
                    args[5] = mask
                    args[6] = null
                    // The non-null assertion holds because the lookup above either assigns
                    // localConstructor or throws; newInstance wraps an exception thrown by the
                    // constructor in InvocationTargetException.
                    localConstructor!!.newInstance(*args)
                }
            }
        }
    }
}
