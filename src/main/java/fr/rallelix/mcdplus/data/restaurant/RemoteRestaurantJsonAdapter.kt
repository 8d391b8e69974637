/*
 * Converts a RemoteRestaurant to and from a JSON object with the keys "dist" and "poi", handing
 * each value to an adapter obtained from Moshi. Reading accepts the keys in any order and passes
 * over unknown ones, but it throws if either key is absent or null. Writing emits both keys in a
 * fixed order and rejects a null restaurant.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteRestaurantJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteRestaurant>() {
  /**
   * selectName returns 0 for "dist" and 1 for "poi", so the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dist", "poi")

  private val distanceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
      "distance")

  private val poiAdapter: JsonAdapter<Poi> = moshi.adapter(Poi::class.java,
      emptySet(), "poi")

  override fun fromJson(reader: JsonReader): RemoteRestaurant {
    var distance: Double? = null
    var poi: Poi? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in the options give -1. For example, in {"dist":1.5,"x":0,"poi":{...}} the "x"
      // entry is consumed and dropped.
      when (reader.selectName(options)) {
        0 -> {
          distance = distanceAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("distance", "dist", reader)
        }
        1 -> {
          poi = poiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poi", "poi", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null and fails here, after the whole object
    // has already been read.
    return RemoteRestaurant(
        distance = distance ?: throw Util.missingProperty("distance", "dist", reader),
        poi = poi ?: throw Util.missingProperty("poi", "poi", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteRestaurant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dist")
    // The property is named distance, but it is written under the JSON name "dist" to match what
    // fromJson reads.
    distanceAdapter.toJson(writer, value_.distance)
    writer.name("poi")
    poiAdapter.toJson(writer, value_.poi)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RemoteRestaurant").append(')')
    }
}
