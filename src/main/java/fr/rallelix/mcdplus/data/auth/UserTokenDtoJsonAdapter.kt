/*
 * Converts UserTokenDto to and from a JSON object with access_token and refresh_token. Both keys
 * go through one shared String adapter. Fields stay null until their key is read, and the DTO is
 * built only once the whole object has been consumed, so key order in the input does not matter.
 */
package fr.rallelix.mcdplus.data.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserTokenDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserTokenDto>() {
    /**
     * Positions in this list set the when branches below: 0 is access_token and 1 is
     * refresh_token. Reordering this list requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): UserTokenDto {
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accessToken",
                        "access_token",
                        reader
                    )
                1 ->
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refreshToken",
                        "refresh_token",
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
        // Input like {"access_token":"a"} gets here with refreshToken still null and throws
        // missingProperty naming refreshToken. An explicit null would already have failed inside
        // the loop.
        return UserTokenDto(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    /**
     * Writes both keys in a fixed order, access_token first.
     */
    override fun toJson(writer: JsonWriter, value_: UserTokenDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserTokenDto)"
}
