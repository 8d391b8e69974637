/*
 * Reads and writes the fax object, whose only key, number, maps to Fax.number. Unknown keys are
 * skipped, and if a key repeats, the last value is kept. toJson always writes the number key and
 * rejects a null Fax instead of writing it.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteRestaurant_Poi_Datasheet_FaxJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Fax>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number")

  private val numberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  override fun fromJson(reader: JsonReader): Fax {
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
          // There is no null check and no missing-property check, so both {} and {"number": null}
          // give Fax(number = null).
          number = numberAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Built directly with a named argument, because number has no required or defaulted handling
    // here.
    return Fax(
        number = number,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: Fax?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    numberAdapter.toJson(writer, value.number)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteRestaurant.Poi.Datasheet.Fax)"
}
