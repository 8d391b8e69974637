/*
 * Converts DeliveryEligibleRestaurantDto to and from JSON, writing and reading the etaStatus
 * property under the key statutEta. All four parameters are nullable and defaulted, so fromJson
 * never throws for missing or null values and only tracks which keys were present in a bit mask.
 * When every key appeared it calls the primary constructor; otherwise it calls the cached
 * default-arguments constructor, passing the mask.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryEligibleRestaurantDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryEligibleRestaurantDto>() {
    /**
     * Set the first time an object arrives with a missing key, then reused for later objects.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryEligibleRestaurantDto>? = null

    private val options = JsonReader.Options.of(
            "restaurantRef", "distance", "restaurantName", "statutEta"
    )

    /**
     * This adapter is shared by restaurantRef and restaurantName; the last argument only labels
     * the property for Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "restaurantRef")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, kotlin.collections.emptySet(), "distance")

    private val nullableDeliveryEtaStatusDtoAdapter: JsonAdapter<DeliveryEtaStatusDto?> =
            moshi.adapter<DeliveryEtaStatusDto?>(DeliveryEtaStatusDto::class.java, kotlin.collections.emptySet(), "etaStatus")

    override fun toJson(writer: JsonWriter, value_: DeliveryEligibleRestaurantDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restaurantRef")
        nullableStringAdapter.toJson(writer, value_.restaurantRef)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("restaurantName")
        nullableStringAdapter.toJson(writer, value_.restaurantName)
        // The JSON key statutEta differs from the property name etaStatus, and reading matches the
        // same key through options index 3.
        writer.name("statutEta")
        nullableDeliveryEtaStatusDtoAdapter.toJson(writer, value_.etaStatus)
        writer.endObject()
    }

    /**
     * The capacity of 51 is 21 characters of prefix, plus 29 for the type name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DeliveryEligibleRestaurantDto")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryEligibleRestaurantDto {
        var restaurantRef: String? = null
        var distance: Double? = null
        var restaurantName: String? = null
        var etaStatus: DeliveryEtaStatusDto? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    restaurantRef = nullableStringAdapter.fromJson(reader)
                    // Bit n belongs to the constructor parameter at position n. Clearing it
                    // records that the key was present, even if its value was null.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    distance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    restaurantName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    etaStatus = nullableDeliveryEtaStatusDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared. For example, JSON without distance leaves bit 1 set
        // and gives a mask of -14, so the reflective path applies the default for distance.
        if (mask0 == -16) {
            return DeliveryEligibleRestaurantDto(restaurantRef, distance, restaurantName, etaStatus)
        }
        // Some defaulted parameters are missing: the synthetic constructor fills in their defaults
        val localConstructor = constructorRef ?: DeliveryEligibleRestaurantDto::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaObjectType, String::class.java,
                DeliveryEtaStatusDto::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // For each set bit, the constructor ignores the null passed here and uses that parameter's
        // default instead.
        return localConstructor.newInstance(restaurantRef, distance, restaurantName, etaStatus, mask0, null)
    }
}
