/*
 * Converts OrderDelivererPhoneDto to and from a two-key JSON object holding orderRef and
 * phoneNumber. Both are required strings: fromJson rejects an explicit null as soon as it is read,
 * and rejects an absent key after the object ends. Unknown keys are skipped, and since no defaults
 * exist the plain constructor is always used.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OrderDelivererPhoneDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderDelivererPhoneDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderRef", "phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "orderRef")

  /**
   * 44 is the exact length of GeneratedJsonAdapter(OrderDelivererPhoneDto): 21 + 22 + 1
   * characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OrderDelivererPhoneDto").append(')') }

  public override fun fromJson(reader: JsonReader): OrderDelivererPhoneDto {
    var orderRef: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderRef",
            "orderRef", reader
        )
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are only detected after endObject. A payload with just orderRef is read to its
    // end and then throws missingProperty for phoneNumber.
    reader.endObject()
    return OrderDelivererPhoneDto(
        orderRef = orderRef ?: throw Util.missingProperty("orderRef", "orderRef", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderDelivererPhoneDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderRef")
    stringAdapter.toJson(writer, value_.orderRef)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
