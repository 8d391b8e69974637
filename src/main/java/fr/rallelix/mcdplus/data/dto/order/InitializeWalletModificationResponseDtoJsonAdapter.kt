/*
 * Maps InitializeWalletModificationResponseDto to and from a JSON object of six required, non-null
 * string properties. toJson writes every property in one fixed order. fromJson walks the object
 * into nullable locals, rejects explicit nulls as they are read, and rejects absent properties
 * after the closing brace. Here redirectionData comes last, and that order is shared by options,
 * toJson, the when branches, the missing-property checks and the constructor call.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

class InitializeWalletModificationResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InitializeWalletModificationResponseDto>() {
    /**
     * The index in this list drives the when branches below. redirectionData is index 5 here, so
     * changing the order means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "publicKeyValue",
        "redirectionStatusCode",
        "redirectionStatusMessage",
        "redirectionUrl",
        "redirectionVersion",
        "redirectionData"
    )
    /**
     * Typed as String?, so each fromJson result below is a nullable value that is checked before
     * use; the same adapter is reused for all six properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "publicKeyValue")

    override fun toJson(writer: JsonWriter, dto: InitializeWalletModificationResponseDto?) {
        // A null value throws NullPointerException rather than writing JSON null; nullSafe() is
        // the way to allow null.
        val dto = dto
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written on every call, in the same order as options.
        writer.beginObject()
        writer.name("publicKeyValue")
        stringAdapter.toJson(writer, dto.publicKeyValue)
        writer.name("redirectionStatusCode")
        stringAdapter.toJson(writer, dto.redirectionStatusCode)
        writer.name("redirectionStatusMessage")
        stringAdapter.toJson(writer, dto.redirectionStatusMessage)
        writer.name("redirectionUrl")
        stringAdapter.toJson(writer, dto.redirectionUrl)
        writer.name("redirectionVersion")
        stringAdapter.toJson(writer, dto.redirectionVersion)
        writer.name("redirectionData")
        stringAdapter.toJson(writer, dto.redirectionData)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 61 matches the label length: 21 for the prefix, 39 for the type name and one
        // for the parenthesis.
        return buildString(61) { append("GeneratedJsonAdapter(InitializeWalletModificationResponseDto)") }
    }

    override fun fromJson(reader: JsonReader): InitializeWalletModificationResponseDto {
        reader.beginObject()
        var publicKeyValue: String? = null
        var redirectionStatusCode: String? = null
        var redirectionStatusMessage: String? = null
        var redirectionUrl: String? = null
        var redirectionVersion: String? = null
        var redirectionData: String? = null

        // Reads members until the closing brace. Order in the JSON does not matter, and a
        // duplicate name overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the unknown name, so both the name
                    // and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    publicKeyValue = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once; the reader is passed so the error
                    // can report its location.
                    if (publicKeyValue == null) {
                        throw Util.unexpectedNull("publicKeyValue", "publicKeyValue", reader)
                    }
                }
                1 -> {
                    redirectionStatusCode = stringAdapter.fromJson(reader)
                    if (redirectionStatusCode == null) {
                        throw Util.unexpectedNull("redirectionStatusCode", "redirectionStatusCode", reader)
                    }
                }
                2 -> {
                    redirectionStatusMessage = stringAdapter.fromJson(reader)
                    if (redirectionStatusMessage == null) {
                        throw Util.unexpectedNull("redirectionStatusMessage", "redirectionStatusMessage", reader)
                    }
                }
                3 -> {
                    redirectionUrl = stringAdapter.fromJson(reader)
                    if (redirectionUrl == null) {
                        throw Util.unexpectedNull("redirectionUrl", "redirectionUrl", reader)
                    }
                }
                4 -> {
                    redirectionVersion = stringAdapter.fromJson(reader)
                    if (redirectionVersion == null) {
                        throw Util.unexpectedNull("redirectionVersion", "redirectionVersion", reader)
                    }
                }
                5 -> {
                    redirectionData = stringAdapter.fromJson(reader)
                    if (redirectionData == null) {
                        throw Util.unexpectedNull("redirectionData", "redirectionData", reader)
                    }
                }
            }
        }

        // The closing brace is consumed before any missing-property error, so the whole object has
        // been read when one is thrown.
        reader.endObject()
        // The first absent property in declaration order is reported. If only redirectionVersion
        // and redirectionData are absent, the message names redirectionVersion.
        return if (publicKeyValue == null) {
            throw Util.missingProperty("publicKeyValue", "publicKeyValue", reader)
        } else if (redirectionStatusCode == null) {
            throw Util.missingProperty("redirectionStatusCode", "redirectionStatusCode", reader)
        } else if (redirectionStatusMessage == null) {
            throw Util.missingProperty("redirectionStatusMessage", "redirectionStatusMessage", reader)
        } else if (redirectionUrl == null) {
            throw Util.missingProperty("redirectionUrl", "redirectionUrl", reader)
        } else if (redirectionVersion == null) {
            throw Util.missingProperty("redirectionVersion", "redirectionVersion", reader)
        } else if (redirectionData == null) {
            throw Util.missingProperty("redirectionData", "redirectionData", reader)
        } else
            InitializeWalletModificationResponseDto(
                publicKeyValue,
                redirectionStatusCode,
                redirectionStatusMessage,
                redirectionUrl,
                redirectionVersion,
                redirectionData
            )
    }
}
