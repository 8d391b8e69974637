/*
 * Converts an object with keys idx and value into Metanum and back. idx is a required non-null Int
 * mapped to index, while value is an optional string. A bitmask tracks whether value appeared and
 * chooses between the plain constructor and a reflective one that lets Metanum apply its own
 * default for value.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteRestaurant_Poi_Datasheet_MetanumJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Metanum>() {
  /**
   * Index 0 is idx and index 1 is value. The JSON name idx differs from the property name index,
   * which is why the error helpers receive both names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idx", "value")

  private val indexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<Metanum>? = null

  override fun fromJson(reader: JsonReader): Metanum {
    var index: Int? = null
    var value: String? = null
    // Bit 1 stands for the second constructor parameter, value, and every bit starts set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          index = indexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "idx", reader)
        }
        1 -> {
          value = valueAdapter.fromJson(reader)
          // Marks value as present even when the JSON held null, so a null then reaches the
          // primary constructor as is.
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Example: {"idx":3,"value":"a"} clears bit 1, which gives 0x2.inv(), so Metanum(3, "a") is
    // built. {"idx":3} leaves mask0 at -1, so the else branch runs and value's default replaces
    // the null.
    if (mask0 == 0x00000002.inv()) {
      // Every parameter with a default value was present, so the primary constructor is used.
      return Metanum(
          index ?: throw Util.missingProperty("index", "idx", reader),
          value
      )
    } else {
      // The synthetic defaults constructor is looked up by reflection once and then cached.
      val localConstructor: Constructor<Metanum> = this.constructorRef
          ?: Metanum::class.java.getDeclaredConstructor(
              java.lang.Integer.TYPE,
              String::class.java,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // A missing idx throws before this reflective call, so the constructor never receives a null
      // index.
      return localConstructor.newInstance(
          index ?: throw Util.missingProperty("index", "idx", reader),
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: Metanum?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idx")
    indexAdapter.toJson(writer, value.index)
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteRestaurant.Poi.Datasheet.Metanum)"
}
