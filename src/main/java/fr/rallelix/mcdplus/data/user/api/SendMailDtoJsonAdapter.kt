/*
 * Converts between SendMailDto and a JSON object whose only known key is "customerEmail",
 * requiring that key with a non-null string value; other keys are skipped on read.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SendMailDto].
 */
class SendMailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SendMailDto>() {

    private val options = JsonReader.Options.of("customerEmail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerEmail")

    override fun fromJson(reader: JsonReader): SendMailDto {
        var customerEmail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null fails here with unexpectedNull; an absent key fails below with
                // missingProperty.
                0 -> customerEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerEmail", "customerEmail", reader)
            }
        }
        reader.endObject()

        return SendMailDto(
            customerEmail = customerEmail ?: throw Util.missingProperty("customerEmail", "customerEmail", reader)
        )
    }

    /**
     * Always writes the single key; a null SendMailDto throws rather than being written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: SendMailDto?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customerEmail")
        stringAdapter.toJson(writer, value.customerEmail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendMailDto)"
}
