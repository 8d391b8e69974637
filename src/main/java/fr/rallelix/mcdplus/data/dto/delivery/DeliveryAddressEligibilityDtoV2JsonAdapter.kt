package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
/**
 * [JsonAdapter] implementation for [DeliveryAddressEligibilityDtoV2].
 *
 * Provides custom JSON serialization and deserialization logic for the [DeliveryAddressEligibilityDtoV2] model
 * using the Moshi library.
 *
 */
class DeliveryAddressEligibilityDtoV2JsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryAddressEligibilityDtoV2>() {

    /**
     * Cached synthetic constructor that applies default values for absent parameters.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryAddressEligibilityDtoV2>? = null

    /**
     * Options used to identify JSON keys during reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nearestEligibleRestaurants",
        "deliveryAddressEligibilityVendorDtos"
    )

    /**
     * JSON adapter for handling nullable [List] of [DeliveryEligibleRestaurantDto] values (used for 'nearestEligibleRestaurants').
     */
    private val nullableListOfDeliveryEligibleRestaurantDtoAdapter: JsonAdapter<List<DeliveryEligibleRestaurantDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DeliveryEligibleRestaurantDto::class.java),
        emptySet(),
        "nearestEligibleRestaurants"
    )

    /**
     * JSON adapter for handling nullable [List] of [DeliveryAddressEligibilityVendorDto] values (used for 'deliveryAddressEligibilityVendorDtos').
     */
    private val nullableListOfDeliveryAddressEligibilityVendorDtoAdapter: JsonAdapter<List<DeliveryAddressEligibilityVendorDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DeliveryAddressEligibilityVendorDto::class.java),
        emptySet(),
        "deliveryAddressEligibilityVendorDtos"
    )

    /**
     * Writes the [DeliveryAddressEligibilityDtoV2] instance to a JSON output stream.
     *
     * @param writer The [JsonWriter] used to write the JSON output.
     * @param value The [DeliveryAddressEligibilityDtoV2] instance to serialize.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryAddressEligibilityDtoV2?) {
        // Null is rejected because this adapter is only null-tolerant when it is wrapped in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nearestEligibleRestaurants")
        // Null lists are written as JSON null, and both keys are always emitted.
        nullableListOfDeliveryEligibleRestaurantDtoAdapter.toJson(writer, value.nearestEligibleRestaurants)
        writer.name("deliveryAddressEligibilityVendorDtos")
        nullableListOfDeliveryAddressEligibilityVendorDtoAdapter.toJson(writer, value.deliveryAddressEligibilityVendorDtos)
        writer.endObject()
    }

    /**
     * Reads a JSON object from the input stream and constructs a [DeliveryAddressEligibilityDtoV2] instance.
     *
     * @param reader The [JsonReader] used to read the JSON input.
     * @return A [DeliveryAddressEligibilityDtoV2] instance with the deserialized values.
     */
    override fun fromJson(reader: JsonReader): DeliveryAddressEligibilityDtoV2 {
        // Each set bit marks a parameter that still takes its default value
        var mask0 = -1
        // Each list stays null unless its key is read. The mask bits record whether the key was
        // present.
        var nearestEligibleRestaurants: List<DeliveryEligibleRestaurantDto>? = null
        var deliveryAddressEligibilityVendorDtos: List<DeliveryAddressEligibilityVendorDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, name and value, so that parsing stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nearestEligibleRestaurants = nullableListOfDeliveryEligibleRestaurantDtoAdapter.fromJson(reader)
                    // Bit 1 corresponds to the first constructor parameter. The bit is cleared
                    // even when the JSON value is null, so an explicit null overrides the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    deliveryAddressEligibilityVendorDtos = nullableListOfDeliveryAddressEligibilityVendorDtoAdapter.fromJson(reader)
                    // Bit 2 corresponds to the second parameter,
                    // deliveryAddressEligibilityVendorDtos.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, which means both keys were present and no defaults
        // are needed.
        if (mask0 == -4) {
            return DeliveryAddressEligibilityDtoV2(
                nearestEligibleRestaurants = nearestEligibleRestaurants,
                deliveryAddressEligibilityVendorDtos = deliveryAddressEligibilityVendorDtos
            )
        } else {
            // Some parameters are absent: use the synthetic constructor that fills in their defaults
            val localConstructor: Constructor<DeliveryAddressEligibilityDtoV2> = this.constructorRef ?: DeliveryAddressEligibilityDtoV2::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The mask passes the still-set bits to the synthetic constructor, which applies the
            // defaults for the absent lists. For example, if only the first key was read, mask0 is
            // -2, so only the second list takes its default.
            return localConstructor.newInstance(nearestEligibleRestaurants, deliveryAddressEligibilityVendorDtos, mask0, null)
        }
    }

    /**
     * Returns a string representation of this object.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("DeliveryAddressEligibilityDtoV2")
        append(')')
    }
}
