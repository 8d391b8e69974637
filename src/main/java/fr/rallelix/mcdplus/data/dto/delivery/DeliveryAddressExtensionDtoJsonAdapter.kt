package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for [DeliveryAddressExtensionDto].
 *
 * Provides custom JSON serialization and deserialization logic for the [DeliveryAddressExtensionDto] model
 * using the Moshi library.
 *
 */
class DeliveryAddressExtensionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryAddressExtensionDto>() {

    /**
     * Options used to identify JSON keys during reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latitude",
        "longitude",
        "contactFirstname",
        "contactLastname",
        "phoneNumber"
    )

    /**
     * JSON adapter for handling nullable [Double] values (used for 'latitude' and 'longitude').
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "latitude"
    )

    /**
     * JSON adapter for handling nullable [String] values (used for 'contactFirstname', 'contactLastname', and 'phoneNumber').
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "contactFirstname"
    )

    /**
     * Writes the [DeliveryAddressExtensionDto] instance to a JSON output stream.
     *
     * @param writer The [JsonWriter] used to write the JSON output.
     * @param value The [DeliveryAddressExtensionDto] instance to serialize.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryAddressExtensionDto?) {
        // Null is rejected here, because writing null requires wrapping this adapter in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written unconditionally, with null fields becoming JSON null.
        writer.beginObject()
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("contactFirstname")
        nullableStringAdapter.toJson(writer, value.contactFirstname)
        writer.name("contactLastname")
        nullableStringAdapter.toJson(writer, value.contactLastname)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    /**
     * Reads a JSON object from the input stream and constructs a [DeliveryAddressExtensionDto] instance.
     *
     * @param reader The [JsonReader] used to read the JSON input.
     * @return A [DeliveryAddressExtensionDto] instance with the deserialized values.
     */
    override fun fromJson(reader: JsonReader): DeliveryAddressExtensionDto {
        // There is no default mask in this adapter, so every key that is absent yields null in the
        // constructed object.
        var latitude: Double? = null
        var longitude: Double? = null
        var contactFirstname: String? = null
        var contactLastname: String? = null
        var phoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed name and value together, so the next
                    // selectName call reads a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // latitude and longitude share one Double adapter, and a repeated key keeps
                    // its last value.
                    latitude = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    contactFirstname = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    contactLastname = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // The constructor is called directly with all five values, including nulls for absent
        // keys.
        return DeliveryAddressExtensionDto(
            latitude = latitude,
            longitude = longitude,
            contactFirstname = contactFirstname,
            contactLastname = contactLastname,
            phoneNumber = phoneNumber
        )
    }

    /**
     * Returns a string representation of this object.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("DeliveryAddressExtensionDto")
        append(')')
    }
}
