/*
 * Converts ApplicationTokenDto to and from a JSON object with one access_token key. Reading walks
 * the object once, keeps the latest access_token value, skips any other key along with its value,
 * and builds the DTO only after endObject. Writing emits exactly that one key.
 */
package fr.rallelix.mcdplus.data.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplicationTokenDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationTokenDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): ApplicationTokenDto {
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for access_token and -1 for any other key. A JSON null fails here
            // with unexpectedNull, while a later duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accessToken",
                        "access_token",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking access_token, such as {}, reaches this point with null and throws
        // missingProperty.
        return ApplicationTokenDto(accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationTokenDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApplicationTokenDto)"
}
