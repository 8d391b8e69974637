/*
 * Converts a Poi to and from a JSON object with six keys, where the JSON key "lg" holds the
 * language property. One String adapter reads and writes id, name, db and lg, and separate
 * adapters handle location and datasheet. Only location may be null or absent. Every other key
 * must be present and non-null, or reading throws. Writing always emits all six keys in the same
 * order as the options list.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteRestaurant_PoiJsonAdapter(moshi: Moshi) : JsonAdapter<Poi>() {
  /**
   * selectName returns indexes 0 to 5 in this order, and they must match the when branches. For
   * example, "lg" is index 5, which fills language.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "location",
      "datasheet", "db", "lg")

  /**
   * The third argument is only the field name passed when the adapter is requested. The same
   * adapter instance is reused for every string field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This adapter is typed as nullable, and its result is stored without a null check.
   */
  private val locationAdapter: JsonAdapter<Location2?> =
      moshi.adapter(Location2::class.java, emptySet(), "location")

  private val datasheetAdapter: JsonAdapter<DatasheetDto> =
      moshi.adapter(DatasheetDto::class.java, emptySet(), "datasheet")

  override fun fromJson(reader: JsonReader): Poi {
    var id: String? = null
    var name: String? = null
    var location: Location2? = null
    var datasheet: DatasheetDto? = null
    var db: String? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          // There is no unexpectedNull check here, so "location": null sets location to null, just
          // as a missing key would.
          location = locationAdapter.fromJson(reader)
        }
        3 -> {
          datasheet = datasheetAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("datasheet", "datasheet", reader)
        }
        4 -> {
          db = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("db", "db", reader)
        }
        5 -> {
          // The error names both the Kotlin property "language" and the JSON key "lg", which
          // differ.
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "lg",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned for the next hasNext
          // call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with id, name, datasheet, db and lg but no location builds a Poi
    // whose location is null. Leaving out db instead throws missingProperty.
    return Poi(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        location = location,
        datasheet = datasheet ?: throw Util.missingProperty("datasheet", "datasheet", reader),
        db = db ?: throw Util.missingProperty("db", "db", reader),
        language = language ?: throw Util.missingProperty("language", "lg", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Poi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("location")
    // Location is written even when it is null, and locationAdapter decides how that value appears
    // in the output.
    locationAdapter.toJson(writer, value_.location)
    writer.name("datasheet")
    datasheetAdapter.toJson(writer, value_.datasheet)
    writer.name("db")
    stringAdapter.toJson(writer, value_.db)
    writer.name("lg")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RemoteRestaurant.Poi").append(')')
    }
}
