/*
 * Maps InitializeResponseDto to and from a JSON object of six string properties, all required and
 * none allowed to be null. toJson writes them in a fixed order. fromJson fills one nullable local
 * per property while walking the object. Once the object is closed, it rejects any property that
 * never appeared and calls the constructor with the six values in declaration order.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

class InitializeResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InitializeResponseDto>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * keep the same order; inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "publicKeyValue",
        "redirectionData",
        "redirectionStatusCode",
        "redirectionStatusMessage",
        "redirectionUrl",
        "redirectionVersion"
    )
    /**
     * One String adapter, looked up with no qualifier annotations, serves all six properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "publicKeyValue")

    /**
     * A null argument throws NullPointerException instead of producing JSON null; wrap with
     * nullSafe() where null must be written.
     */
    override fun toJson(writer: JsonWriter, dto: InitializeResponseDto?) {
        val dto: InitializeResponseDto = dto
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("publicKeyValue")
        stringAdapter.toJson(writer, dto.publicKeyValue)
        writer.name("redirectionData")
        stringAdapter.toJson(writer, dto.redirectionData)
        writer.name("redirectionStatusCode")
        stringAdapter.toJson(writer, dto.redirectionStatusCode)
        writer.name("redirectionStatusMessage")
        stringAdapter.toJson(writer, dto.redirectionStatusMessage)
        writer.name("redirectionUrl")
        stringAdapter.toJson(writer, dto.redirectionUrl)
        writer.name("redirectionVersion")
        stringAdapter.toJson(writer, dto.redirectionVersion)
        writer.endObject()
    }

    /**
     * The capacity 43 equals the length of the label: 21 characters of prefix, 21 of type name and
     * one closing parenthesis, so the builder never grows.
     */
    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(InitializeResponseDto)") }
    }

    override fun fromJson(reader: JsonReader): InitializeResponseDto {
        reader.beginObject()
        var publicKeyValue: String? = null
        var redirectionData: String? = null
        var redirectionStatusCode: String? = null
        var redirectionStatusMessage: String? = null
        var redirectionUrl: String? = null
        var redirectionVersion: String? = null

        // Loops until the closing brace. Properties may come in any order, and a repeated name
        // keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    publicKeyValue = stringAdapter.fromJson(reader)
                    // A present property holding JSON null fails here with unexpectedNull, which
                    // is a different error from the missing-property one raised after the loop.
                    if (publicKeyValue == null) {
                        throw Util.unexpectedNull("publicKeyValue", "publicKeyValue", reader)
                    }
                }
                1 -> {
                    redirectionData = stringAdapter.fromJson(reader)
                    if (redirectionData == null) {
                        throw Util.unexpectedNull("redirectionData", "redirectionData", reader)
                    }
                }
                2 -> {
                    redirectionStatusCode = stringAdapter.fromJson(reader)
                    if (redirectionStatusCode == null) {
                        throw Util.unexpectedNull("redirectionStatusCode", "redirectionStatusCode", reader)
                    }
                }
                3 -> {
                    redirectionStatusMessage = stringAdapter.fromJson(reader)
                    if (redirectionStatusMessage == null) {
                        throw Util.unexpectedNull("redirectionStatusMessage", "redirectionStatusMessage", reader)
                    }
                }
                4 -> {
                    redirectionUrl = stringAdapter.fromJson(reader)
                    if (redirectionUrl == null) {
                        throw Util.unexpectedNull("redirectionUrl", "redirectionUrl", reader)
                    }
                }
                5 -> {
                    redirectionVersion = stringAdapter.fromJson(reader)
                    if (redirectionVersion == null) {
                        throw Util.unexpectedNull("redirectionVersion", "redirectionVersion", reader)
                    }
                }
            }
        }

        // endObject consumes the closing brace before validation, so the reader sits past this
        // object even when an exception follows.
        reader.endObject()
        // Checks run in declaration order and stop at the first absent property. For example, with
        // publicKeyValue present but redirectionData and redirectionUrl absent, the error names
        // redirectionData.
        return if (publicKeyValue == null) {
            throw Util.missingProperty("publicKeyValue", "publicKeyValue", reader)
        } else if (redirectionData == null) {
            throw Util.missingProperty("redirectionData", "redirectionData", reader)
        } else if (redirectionStatusCode == null) {
            throw Util.missingProperty("redirectionStatusCode", "redirectionStatusCode", reader)
        } else if (redirectionStatusMessage == null) {
            throw Util.missingProperty("redirectionStatusMessage", "redirectionStatusMessage", reader)
        } else if (redirectionUrl == null) {
            throw Util.missingProperty("redirectionUrl", "redirectionUrl", reader)
        } else if (redirectionVersion == null) {
            throw Util.missingProperty("redirectionVersion", "redirectionVersion", reader)
        } else
            InitializeResponseDto(
                publicKeyValue,
                redirectionData,
                redirectionStatusCode,
                redirectionStatusMessage,
                redirectionUrl,
                redirectionVersion
            )
    }
}
