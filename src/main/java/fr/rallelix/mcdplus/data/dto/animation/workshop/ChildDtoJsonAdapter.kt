/*
 * Converts between a JSON object and a ChildDto through Moshi, using a string adapter and an int
 * adapter that are obtained once in the constructor and reused in both directions. Reading accepts
 * the two keys in any order and ignores unknown ones. It builds the DTO only after the closing
 * brace, once both firstname and childAge have been seen. Writing emits both keys in a fixed
 * order.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChildDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChildDto>() {
  /**
   * selectName returns the position in this list, so 0 means firstname and 1 means childAge in the
   * when below; reordering the names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "childAge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "firstname"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType!!, emptySet(),
      "childAge"
  )

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ChildDto").append(')')
   }

  override fun fromJson(reader: JsonReader): ChildDto {
      var firstname: String? = null
      var childAge: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // An explicit JSON null throws here, as unexpectedNull, which is a separate error from
            // the missingProperty thrown when the key is absent.
            firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
                "firstname", reader)
          }
          1 -> {
            childAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childAge",
                "childAge", reader)
          }
        }
      }
      reader.endObject()
      // A key that never appeared leaves its local null, so construction throws missingProperty;
      // for example {"firstname":"Ana"} fails on childAge.
      return ChildDto(
          firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
          childAge = childAge ?: throw Util.missingProperty("childAge", "childAge", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ChildDto?) {
      if (value_ == null) {
        // This adapter does not accept null; a caller that needs to write null must wrap it with
        // nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("firstname")
      stringAdapter.toJson(writer, value_.firstname)
      writer.name("childAge")
      intAdapter.toJson(writer, value_.childAge)
      writer.endObject()
  }
}
