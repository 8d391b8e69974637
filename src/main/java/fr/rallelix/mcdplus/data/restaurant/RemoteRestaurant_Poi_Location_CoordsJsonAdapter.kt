/*
 * Decodes an object with numeric keys lat and lon into RestaurantLocationCoords, and writes
 * latitude and longitude back under those same keys. Both keys are required: a null fails at once
 * with unexpectedNull, and an absent key fails after endObject with missingProperty. A single
 * Double adapter reads and writes both values.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteRestaurant_Poi_Location_CoordsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestaurantLocationCoords>() {
  /**
   * lat has index 0 and lon has index 1, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  override fun fromJson(reader: JsonReader): RestaurantLocationCoords {
    var lat: Double? = null
    // Holds the lon value. Error messages refer to it as long, with JSON name lon.
    var long: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        1 -> {
          long = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "lon", reader)
        }
      }
    }
    reader.endObject()
    // Execution reaches here only when lat and lon were both non-null, because each elvis operator
    // throws otherwise.
    return RestaurantLocationCoords(
        lat ?: throw Util.missingProperty("lat", "lat", reader),
        long ?: throw Util.missingProperty("long", "lon", reader),
        3 // seen mask: both coordinates read
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: RestaurantLocationCoords?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    // The output keys are lat and lon, the same names fromJson accepts, so written coordinates can
    // be read back by this adapter.
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteRestaurant.Poi.Location.Coords)"
}
