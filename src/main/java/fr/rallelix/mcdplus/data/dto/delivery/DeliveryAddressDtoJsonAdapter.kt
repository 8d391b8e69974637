package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] implementation for [DeliveryAddressDto].
 *
 * Provides custom JSON serialization and deserialization logic for the [DeliveryAddressDto] model
 * using the Moshi library.
 *
 */
class DeliveryAddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryAddressDto>() {

    /**
     * Cached synthetic constructor that applies default values for absent parameters.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryAddressDto>? = null

    /**
     * Options used to identify JSON keys during reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "additionalInformation",
        "mobilePhoneNumber",
        "latitude",
        "longitude",
        "type"
    )

    /**
     * JSON adapter for handling required [String] values (used for 'address').
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "address"
    )

    /**
     * JSON adapter for handling nullable [String] values (used for 'additionalInformation' and 'mobilePhoneNumber').
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "additionalInformation"
    )

    /**
     * JSON adapter for handling nullable [Double] values (used for 'latitude' and 'longitude').
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "latitude"
    )

    /**
     * JSON adapter for handling nullable [DeliveryAddressTypeDto] values (used for 'type').
     */
    private val nullableDeliveryAddressTypeDtoAdapter: JsonAdapter<DeliveryAddressTypeDto?> = moshi.adapter(
        DeliveryAddressTypeDto::class.java, emptySet(),
        "type"
    )

    /**
     * Writes the [DeliveryAddressDto] instance to a JSON output stream.
     *
     * @param writer The [JsonWriter] used to write the JSON output.
     * @param value The [DeliveryAddressDto] instance to serialize.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryAddressDto?) {
        // A null value can only arrive when the adapter is not wrapped in nullSafe(), and it is
        // rejected here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        // address uses the non-null adapter, so it is always written as a string.
        stringAdapter.toJson(writer, value.address)
        writer.name("additionalInformation")
        nullableStringAdapter.toJson(writer, value.additionalInformation)
        writer.name("mobilePhoneNumber")
        nullableStringAdapter.toJson(writer, value.mobilePhoneNumber)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("type")
        nullableDeliveryAddressTypeDtoAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Reads a JSON object from the input stream and constructs a [DeliveryAddressDto] instance.
     *
     * @param reader The [JsonReader] used to read the JSON input.
     * @return A [DeliveryAddressDto] instance with the deserialized values.
     */
    override fun fromJson(reader: JsonReader): DeliveryAddressDto {
        // Each set bit marks a parameter that still takes its default value
        var mask0 = -1
        var address: String? = null
        var additionalInformation: String? = null
        var mobilePhoneNumber: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var type: DeliveryAddressTypeDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = stringAdapter.fromJson(reader)
                    // An explicit JSON null for address fails right away, naming both the property
                    // and the JSON key.
                    if (address == null) {
                        throw Util.unexpectedNull(
                            "address", "address", reader
                        )
                    }
                }
                1 -> {
                    additionalInformation = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 marks additionalInformation as present. The bit position
                    // follows the parameter's position in the constructor, which is the second
                    // parameter.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // mobilePhoneNumber clears no bit, so its bit 4 stays set in mask0 whether or
                    // not the key was present.
                    mobilePhoneNumber = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    type = nullableDeliveryAddressTypeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -59 is -1 with bits 2, 8, 16 and 32 cleared (-1 - 58). It means that
        // additionalInformation, latitude, longitude and type were all present, so the plain
        // constructor can be called.
        if (mask0 == -59) {
            if (address != null) {
                return DeliveryAddressDto(
                    address = address,
                    additionalInformation = additionalInformation,
                    mobilePhoneNumber = mobilePhoneNumber,
                    latitude = latitude,
                    longitude = longitude,
                    type = type
                )
            } else {
                // Reached when the address key never appeared. An explicit JSON null was already
                // rejected while reading.
                throw Util.missingProperty(
                    "address", "address", reader
                )
            }
        } else {
            // Some parameters are absent: use the synthetic constructor that fills in their defaults
            val localConstructor: Constructor<DeliveryAddressDto> = this.constructorRef ?: DeliveryAddressDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                DeliveryAddressTypeDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing mask0 tells the synthetic constructor which parameters to replace with
            // their defaults. The trailing null fills the marker slot.
            val result: DeliveryAddressDto = localConstructor.newInstance(
                address ?: throw Util.missingProperty(
                    "address", "address", reader
                ), additionalInformation, mobilePhoneNumber, latitude, longitude, type,
                mask0, null
            )
            // The constructor is looked up once and cached in the volatile field. A concurrent
            // first call may repeat the lookup, which only costs time.
            return result
        }
    }

    /**
     * Returns a string representation of this object.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("DeliveryAddressDto")
        append(')')
    }
}
