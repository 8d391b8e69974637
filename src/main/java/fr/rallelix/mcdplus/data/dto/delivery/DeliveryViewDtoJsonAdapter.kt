/*
 * Reads and writes DeliveryViewDto as a JSON object with eight keys, using per-type Moshi adapters
 * that are created once. The two durations share one Double adapter, and the two coordinates share
 * one Float adapter. fromJson requires deliveryAddress and leaves the three keys after it null
 * when they are missing. It tracks the last four keys in a bit mask: only when all four appear
 * does it call the primary constructor, and otherwise the cached default-arguments constructor
 * receives the mask.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryViewDto>() {
    @Volatile
    private var constructorRef: Constructor<DeliveryViewDto>? = null

    /**
     * Indices 0 to 7 here are the branch numbers used in fromJson, and mask bits 4 to 7 follow the
     * same positions.
     */
    private val options = JsonReader.Options.of(
            "deliveryAddress",
            "deliveryEstimatedDuration",
            "deliveryEstimatedDurationWithTraffic",
            "etaToDestination",
            "status", "currentLatitude", "currentLongitude", "cancellationReason"
    )

    /**
     * The adapter type is non-nullable because deliveryAddress has no default and must be both
     * present and non-null.
     */
    private val deliveryAddressDtoAdapter: JsonAdapter<DeliveryAddressDto> =
            moshi.adapter<DeliveryAddressDto>(DeliveryAddressDto::class.java, kotlin.collections.emptySet(),
                    "deliveryAddress")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, kotlin.collections.emptySet(),
                    "deliveryEstimatedDuration")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "etaToDestination")

    private val nullableCurrentDeliveryDataStatusDtoAdapter:
            JsonAdapter<CurrentDeliveryDataStatusDto?> =
            moshi.adapter<CurrentDeliveryDataStatusDto?>(CurrentDeliveryDataStatusDto::class.java,
                    kotlin.collections.emptySet(), "status")

    /**
     * Coordinates are held as Float, so digits beyond Float precision in the JSON numbers are lost
     * when they are read.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
            kotlin.collections.emptySet(), "currentLatitude")

    private val nullableCancellationReasonDtoAdapter: JsonAdapter<CancellationReasonDto?> =
            moshi.adapter<CancellationReasonDto?>(CancellationReasonDto::class.java,
                    kotlin.collections.emptySet(), "cancellationReason")

    override fun toJson(writer: JsonWriter, value_: DeliveryViewDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order regardless of the order they were read in, and
        // nulls are passed to the nullable adapters.
        writer.beginObject()
        writer.name("deliveryAddress")
        deliveryAddressDtoAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("deliveryEstimatedDuration")
        nullableDoubleAdapter.toJson(writer, value_.deliveryEstimatedDuration)
        writer.name("deliveryEstimatedDurationWithTraffic")
        nullableDoubleAdapter.toJson(writer, value_.deliveryEstimatedDurationWithTraffic)
        writer.name("etaToDestination")
        nullableStringAdapter.toJson(writer, value_.etaToDestination)
        writer.name("status")
        nullableCurrentDeliveryDataStatusDtoAdapter.toJson(writer, value_.status)
        writer.name("currentLatitude")
        nullableFloatAdapter.toJson(writer, value_.currentLatitude)
        writer.name("currentLongitude")
        nullableFloatAdapter.toJson(writer, value_.currentLongitude)
        writer.name("cancellationReason")
        nullableCancellationReasonDtoAdapter.toJson(writer, value_.cancellationReason)
        writer.endObject()
    }

    /**
     * The capacity of 37 is 21 characters of prefix, plus 15 for the type name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeliveryViewDto")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryViewDto {
        var deliveryAddress: DeliveryAddressDto? = null
        var deliveryEstimatedDuration: Double? = null
        var deliveryEstimatedDurationWithTraffic: Double? = null
        var etaToDestination: String? = null
        var status: CurrentDeliveryDataStatusDto? = null
        var currentLatitude: Float? = null
        var currentLongitude: Float? = null
        var cancellationReason: CancellationReasonDto? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is consumed here before
                    // its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    deliveryAddress = deliveryAddressDtoAdapter.fromJson(reader)
                    // An explicit null is rejected here; a missing key is detected after the loop.
                    if (deliveryAddress == null) {
                        throw Util.unexpectedNull("deliveryAddress",
                                "deliveryAddress", reader)
                    }
                }

                // Indices 1 to 3 have no default and no mask bit, so a missing key leaves the
                // value null.
                1 -> deliveryEstimatedDuration = nullableDoubleAdapter.fromJson(reader)
                2 -> deliveryEstimatedDurationWithTraffic = nullableDoubleAdapter.fromJson(reader)
                3 -> etaToDestination = nullableStringAdapter.fromJson(reader)
                4 -> {
                    status = nullableCurrentDeliveryDataStatusDtoAdapter.fromJson(reader)
                    // Bit 4 matches the constructor position of status; positions 0 to 3 never
                    // clear a bit.
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    currentLatitude = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    currentLongitude = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    cancellationReason = nullableCancellationReasonDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // -241 is -1 with bits 4 to 7 cleared, since 16+32+64+128 = 240. For example, JSON without
        // cancellationReason leaves bit 7 set and gives -113, so that parameter gets its default
        // through the reflective constructor.
        if (mask0 == -241) {
            if (deliveryAddress == null) {
                throw Util.missingProperty("deliveryAddress", "deliveryAddress", reader)
            }
            return DeliveryViewDto(deliveryAddress, deliveryEstimatedDuration,
                    deliveryEstimatedDurationWithTraffic, etaToDestination, status, currentLatitude,
                    currentLongitude, cancellationReason)
        }
        // Some defaulted parameters are missing: the synthetic constructor fills in their defaults
        val localConstructor = constructorRef ?: DeliveryViewDto::class.java.getDeclaredConstructor(
                DeliveryAddressDto::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, CurrentDeliveryDataStatusDto::class.java, Float::class.javaObjectType,
                Float::class.javaObjectType, CancellationReasonDto::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Both paths require deliveryAddress, so any object without that key fails here with
        // missingProperty naming it.
        if (deliveryAddress == null) {
            throw Util.missingProperty("deliveryAddress", "deliveryAddress", reader)
        }
        // Ten arguments are passed: the eight values, the mask, and null for the marker parameter.
        return localConstructor.newInstance(deliveryAddress, deliveryEstimatedDuration,
                deliveryEstimatedDurationWithTraffic, etaToDestination, status, currentLatitude,
                currentLongitude, cancellationReason, mask0, null)
    }
}
