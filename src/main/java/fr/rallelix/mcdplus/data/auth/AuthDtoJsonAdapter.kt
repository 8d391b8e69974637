/*
 * Reads and writes AuthDto as a JSON object with access_token and refresh_token string keys, using
 * one String adapter for both. fromJson accepts the keys in any order, lets a repeated key
 * overwrite the earlier value and skips unknown keys. Both tokens must be present and non-null, or
 * it throws. toJson always emits access_token first, then refresh_token.
 */
package fr.rallelix.mcdplus.data.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AuthDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthDto>() {
  /**
   * selectName returns the position in this list, so 0 means access_token and 1 means
   * refresh_token; -1 means the name matched neither.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  override fun toString(): String = "GeneratedJsonAdapter(" + "AuthDto" + ")"

  override fun fromJson(reader: JsonReader): AuthDto {
    var accessToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accessToken",
                "access_token", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refreshToken",
                "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after endObject, so an object that lacks refresh_token
    // is fully consumed before the error is thrown.
    return AuthDto(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader),
        refreshToken = refreshToken ?: throw missingProperty("refreshToken", "refresh_token",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthDto?) {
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
}
