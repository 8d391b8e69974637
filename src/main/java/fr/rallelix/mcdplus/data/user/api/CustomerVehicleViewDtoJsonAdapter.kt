/*
 * Converts CustomerVehicleViewDto to and from a JSON object with keys "id", "type" and "details".
 * All three keys are required and must not be null. fromJson reads them in any order and skips
 * unknown keys. After the object closes it throws missingProperty for the first absent key,
 * otherwise it calls the constructor directly. toJson writes the keys in the fixed order id, type,
 * details.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerVehicleViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerVehicleViewDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "details")

    /**
     * Decodes the numeric "id" value for the Long property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val vehicleTypeDtoAdapter: JsonAdapter<VehicleTypeDto> =
        moshi.adapter(VehicleTypeDto::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "details")

    override fun fromJson(reader: JsonReader): CustomerVehicleViewDto {
        var id: Long? = null
        var type: VehicleTypeDto? = null
        var details: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys are skipped along with their values, and a key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "id" is rejected here, naming the key, rather than leaving
                    // id null and reporting it later as missing.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type =
                        vehicleTypeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    details =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                }
            }
        }
        reader.endObject()
        // The absence checks run in argument order, so an object lacking every key reports "id"
        // first. Reaching the constructor means all three values were read and non-null.
        return CustomerVehicleViewDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerVehicleViewDto?) {
        // Null input is refused here, so a nullable field using this adapter needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        vehicleTypeDtoAdapter.toJson(writer, value_.type)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerVehicleViewDto)"
}
