/*
 * Converts CustomerVehicleDto to and from a JSON object whose keys "type" and "details" are both
 * required and non-null. fromJson rejects a present null with unexpectedNull and an absent key
 * with missingProperty, then calls the constructor directly, so no defaults or reflection are
 * involved. toJson writes both keys in order.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerVehicleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerVehicleDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "details")

    /**
     * Decoding of "type" is left to the adapter Moshi supplies for VehicleTypeDto.
     */
    private val vehicleTypeDtoAdapter: JsonAdapter<VehicleTypeDto> =
        moshi.adapter(VehicleTypeDto::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "details")

    override fun fromJson(reader: JsonReader): CustomerVehicleDto {
        var type: VehicleTypeDto? = null
        var details: String? = null

        reader.beginObject()
        // Unknown keys are skipped with their values, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type =
                        vehicleTypeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    details =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "details",
                            "details",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // The missing checks run in argument order, so when both keys are absent the thrown error
        // names "type".
        return CustomerVehicleDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerVehicleDto?) {
        if (value_ == null) {
            // A null DTO is refused rather than written as JSON null; wrap with nullSafe() to
            // allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        vehicleTypeDtoAdapter.toJson(writer, value_.type)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerVehicleDto)"
}
