/*
 * Converts CartTipsProductDto to and from a flat JSON object of eight keys. Six keys are optional
 * and accept null. text and product must be present and non-null: an explicit null fails with
 * unexpectedNull and an absent key fails with missingProperty. Reading collects values into
 * locals, skips unknown keys, and constructs the DTO after endObject; writing emits all eight
 * names in a fixed order.
 */
package fr.rallelix.mcdplus.data.dto.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartTipsProductDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartTipsProductDto>() {
  /**
   * The index in this list is the number matched in fromJson's when, from 0 for id to 7 for
   * product.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "text",
      "legalNotice", "mediaUrl", "priority", "type", "product")

  /**
   * Shared by id and priority; it uses the boxed Int type so that a JSON null maps to a Kotlin
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This is the same String type as nullableStringAdapter but declared non-null, so callers treat
   * a null result as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val productDtoAdapter: JsonAdapter<ProductDto> = moshi.adapter(ProductDto::class.java,
      emptySet(), "product")

  override fun toString(): String = "GeneratedJsonAdapter(CartTipsProductDto)"

  override fun fromJson(reader: JsonReader): CartTipsProductDto {
    var id: Int? = null
    var title: String? = null
    var text: String? = null
    var legalNotice: String? = null
    var mediaUrl: String? = null
    var priority: Int? = null
    var type: String? = null
    var product: ProductDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> id = nullableIntAdapter.fromJson(reader)

      1 -> title = nullableStringAdapter.fromJson(reader)

      // A duplicate text key overwrites the earlier value. {"text":null} throws here rather than
      // waiting for the missing-property check.
      2 -> text = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("text", "text", reader)

      3 -> legalNotice = nullableStringAdapter.fromJson(reader)

      4 -> mediaUrl = nullableStringAdapter.fromJson(reader)

      5 -> priority = nullableIntAdapter.fromJson(reader)

      6 -> type = nullableStringAdapter.fromJson(reader)

      7 -> product = productDtoAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("product", "product", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartTipsProductDto(
        id = id,
        title = title,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        legalNotice = legalNotice,
        mediaUrl = mediaUrl,
        priority = priority,
        type = type,
        product = product ?: throw Util.missingProperty("product", "product", reader)
    )
  }

  /**
   * Optional fields go through the null-safe adapters, so their null values are handed to the
   * writer as JSON nulls rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: CartTipsProductDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("legalNotice")
    nullableStringAdapter.toJson(writer, value_.legalNotice)
    writer.name("mediaUrl")
    nullableStringAdapter.toJson(writer, value_.mediaUrl)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("product")
    productDtoAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
