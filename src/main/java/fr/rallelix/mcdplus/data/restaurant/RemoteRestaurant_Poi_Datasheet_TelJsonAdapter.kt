/*
 * Maps the tel object, with its single key number, to TelDto and back. Unknown keys are skipped,
 * and if a key repeats, the last value is kept. toJson rejects a null TelDto and otherwise writes
 * exactly one key.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteRestaurant_Poi_Datasheet_TelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TelDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number")

  private val numberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  override fun fromJson(reader: JsonReader): TelDto {
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The number may be null or absent; either way TelDto receives number = null, so nothing
          // here can fail for a missing phone number.
          number = numberAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return TelDto(
        number = number,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: TelDto?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    numberAdapter.toJson(writer, value.number)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteRestaurant.Poi.Datasheet.Tel)"
}
