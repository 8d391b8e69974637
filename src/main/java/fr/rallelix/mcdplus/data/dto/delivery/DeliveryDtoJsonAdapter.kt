/*
 * Converts DeliveryDto to and from a JSON object with five keys. Each value is handled by a Moshi
 * adapter that is obtained once, when this class is built. fromJson accepts keys in any order and
 * skips unknown ones. It also records in a bit mask which of the two defaulted parameters,
 * customerAddressId and transportType, were present. If both were present it calls the primary
 * constructor; otherwise it looks up, caches and invokes the Kotlin default-arguments constructor
 * with that mask. deliveryAddress is required on both paths.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryDto>() {
    @Volatile
    private var constructorRef: Constructor<DeliveryDto>? = null

    /**
     * The order of these keys fixes the indices that selectName returns in fromJson, so any
     * reordering must be matched in the when branches there.
     */
    private val options = JsonReader.Options.of(
            "deliveryAddress", "customerAddressId", "transportType", "device", "vendor"
    )

    private val deliveryAddressDtoAdapter: JsonAdapter<DeliveryAddressDto> =
            moshi.adapter<DeliveryAddressDto>(DeliveryAddressDto::class.java, kotlin.collections.emptySet(),
                    "deliveryAddress")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            kotlin.collections.emptySet(), "customerAddressId")

    private val nullableDeliveryTransportTypeDtoAdapter: JsonAdapter<DeliveryTransportTypeDto?> =
            moshi.adapter<DeliveryTransportTypeDto?>(DeliveryTransportTypeDto::class.java,
                    kotlin.collections.emptySet(), "transportType")

    private val nullableDeviceDtoAdapter: JsonAdapter<DeviceDto?> = moshi.adapter<DeviceDto?>(
            DeviceDto::class.java, kotlin.collections.emptySet(), "device")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            kotlin.collections.emptySet(), "vendor")

    override fun toJson(writer: JsonWriter, value_: DeliveryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether null entries appear in the output.
        writer.name("deliveryAddress")
        deliveryAddressDtoAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("customerAddressId")
        nullableIntAdapter.toJson(writer, value_.customerAddressId)
        writer.name("transportType")
        nullableDeliveryTransportTypeDtoAdapter.toJson(writer, value_.transportType)
        writer.name("device")
        nullableDeviceDtoAdapter.toJson(writer, value_.device)
        writer.name("vendor")
        nullableStringAdapter.toJson(writer, value_.vendor)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of the built text: 21 characters of prefix, 11 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DeliveryDto")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryDto {
        var deliveryAddress: DeliveryAddressDto? = null
        var customerAddressId: Int? = null
        var transportType: DeliveryTransportTypeDto? = null
        var device: DeviceDto? = null
        var vendor: String? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 without consuming the name,
            // which is why the unknown branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    deliveryAddress = deliveryAddressDtoAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a missing key is caught after
                    // the loop by missingProperty.
                    if (deliveryAddress == null) {
                        throw Util.unexpectedNull("deliveryAddress",
                                "deliveryAddress", reader)
                    }
                }

                1 -> {
                    customerAddressId = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 1 marks customerAddressId as present even when its JSON value
                    // was null, so an explicit null overrides the default.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    transportType = nullableDeliveryTransportTypeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                // device and vendor have no mask bit, so a missing key simply leaves them null.
                3 -> device = nullableDeviceDtoAdapter.fromJson(reader)
                4 -> vendor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, meaning both defaulted keys appeared. For example,
        // JSON with only deliveryAddress and transportType gives -1 and not 4 = -5, so the
        // reflective path runs and customerAddressId takes its default.
        if (mask0 == -7) {
            if (deliveryAddress == null) {
                throw Util.missingProperty("deliveryAddress", "deliveryAddress", reader)
            }
            return DeliveryDto(deliveryAddress, customerAddressId, transportType, device, vendor)
        }
        // Some defaulted parameters are missing: the synthetic constructor fills in their defaults
        val localConstructor = constructorRef ?: DeliveryDto::class.java.getDeclaredConstructor(
                DeliveryAddressDto::class.java, Int::class.javaObjectType, DeliveryTransportTypeDto::class.java,
                DeviceDto::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        if (deliveryAddress == null) {
            throw Util.missingProperty("deliveryAddress", "deliveryAddress", reader)
        }
        // Set bits in the mask tell the constructor which parameters to replace with their
        // defaults, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(deliveryAddress, customerAddressId, transportType, device, vendor,
                mask0, null)
    }
}
