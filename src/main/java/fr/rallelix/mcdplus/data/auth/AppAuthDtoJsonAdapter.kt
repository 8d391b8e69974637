/*
 * Converts AppAuthDto to and from a JSON object with a single access_token string key. fromJson
 * scans every key, keeps the last access_token value and skips any other key, then throws if the
 * token never appeared. toJson writes that one key.
 */
package fr.rallelix.mcdplus.data.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AppAuthDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppAuthDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  override fun toString(): String = "GeneratedJsonAdapter(" + "AppAuthDto" + ")"

  override fun fromJson(reader: JsonReader): AppAuthDto {
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, whereas an absent key only fails after the
        // object is closed.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accessToken",
                "access_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppAuthDto(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppAuthDto?) {
    // A null value is refused rather than written as JSON null; callers that need null must use
    // the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.endObject()
  }
}
