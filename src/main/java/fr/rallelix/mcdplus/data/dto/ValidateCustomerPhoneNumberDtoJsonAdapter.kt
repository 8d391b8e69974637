/*
 * Converts a ValidateCustomerPhoneNumberDto to and from a two-field JSON object whose key "token"
 * carries the validationCode property. Both fields are required strings sharing one adapter, so no
 * mask or cached constructor is needed. fromJson collects both values, throws on a JSON null or a
 * missing name, and then calls the constructor directly.
 */
package fr.rallelix.mcdplus.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateCustomerPhoneNumberDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateCustomerPhoneNumberDto>() {

    /**
     * Index 1 is "token", whose value fromJson stores in validationCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phoneNumber",
        "token",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(ValidateCustomerPhoneNumberDto)")
    }

    override fun fromJson(reader: JsonReader): ValidateCustomerPhoneNumberDto {
        reader.beginObject()

        var phoneNumber: String? = null
        var validationCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                }
                1 -> {
                    // The error names both the property, validationCode, and the JSON key, token.
                    validationCode = this.stringAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("validationCode", "token", reader)
                }
            }
        }
        reader.endObject()
        // phoneNumber is checked first, so when both names are missing only its absence is
        // reported.
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        } else if (validationCode == null) {
            throw Util.missingProperty("validationCode", "token", reader)
        } else {
            return ValidateCustomerPhoneNumberDto(phoneNumber, validationCode)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        dto: ValidateCustomerPhoneNumberDto?,
    ) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        this.stringAdapter.toJson(writer, dto.phoneNumber)
        // Writes validationCode under the key token, matching fromJson so that a written object
        // reads back the same way.
        writer.name("token")
        this.stringAdapter.toJson(writer, dto.validationCode)
        writer.endObject()
    }
}
