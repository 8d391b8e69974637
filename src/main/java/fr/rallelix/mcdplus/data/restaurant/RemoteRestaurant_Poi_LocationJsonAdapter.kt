/*
 * Converts the location object into Location2 and back. coords, countryISO and streetLabel are
 * required: an explicit null fails with unexpectedNull as soon as it is read, and an absent key
 * fails with missingProperty once the object ends. city and postalCode accept either null or
 * absence. coords goes through the coordinates adapter Moshi supplies, and every string key shares
 * the two String adapters.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteRestaurant_Poi_LocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Location2>() {
  /**
   * The position of each name gives the indices 0 to 4 that the when branches below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "coords", "countryISO",
      "postalCode", "streetLabel")

  /**
   * Both string adapters are requested for String::class.java. The only difference is that the
   * reading code null-checks results from stringNonNullAdapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val coordsAdapter: JsonAdapter<RestaurantLocationCoords> = moshi.adapter(RestaurantLocationCoords::class.java, emptySet(),
      "coords")

  private val stringNonNullAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryISO")

  override fun fromJson(reader: JsonReader): Location2 {
    var city: String? = null
    var coords: RestaurantLocationCoords? = null
    var countryISO: String? = null
    var postalCode: String? = null
    var streetLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // city is checked neither for null nor for absence, so both cases give a null city.
          // postalCode is handled the same way.
          city = stringAdapter.fromJson(reader)
        }
        1 -> {
          coords = coordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coords", "coords", reader)
        }
        2 -> {
          countryISO = stringNonNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryISO", "countryISO", reader)
        }
        3 -> {
          postalCode = stringAdapter.fromJson(reader)
        }
        4 -> {
          streetLabel = stringNonNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetLabel", "streetLabel", reader)
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if coords and countryISO are both missing, the error
    // names coords.
    return Location2(
        city = city,
        coords = coords ?: throw Util.missingProperty("coords", "coords", reader),
        countryISO = countryISO ?: throw Util.missingProperty("countryISO", "countryISO", reader),
        postalCode = postalCode,
        streetLabel = streetLabel ?: throw Util.missingProperty("streetLabel", "streetLabel", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: Location2?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order that matches options, whatever order the input used.
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("coords")
    coordsAdapter.toJson(writer, value.coords)
    writer.name("countryISO")
    stringNonNullAdapter.toJson(writer, value.countryISO)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("streetLabel")
    stringNonNullAdapter.toJson(writer, value.streetLabel)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteRestaurant.Poi.Location)"
}
