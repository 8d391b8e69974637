/*
 * Reads and writes FacilityDto as a JSON object through Moshi, with all six properties required
 * and non-null. fromJson matches keys by index against options and decodes them with three shared
 * adapters. One handles Strings (label and ref), one handles Booleans (openedNow,
 * customerDisplayable and status), and one handles the list of OpeningSlotViewDto. toJson writes
 * the six keys in the same order as options.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FacilityDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacilityDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("label", "openedNow", "ref",
      "openingHours", "customerDisplayable", "status")

  private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "openedNow")

  /**
   * The parameterized List type carries the element type, so each entry is decoded with the
   * adapter for OpeningSlotViewDto.
   */
  private val openingHoursAdapter: JsonAdapter<List<OpeningSlotViewDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpeningSlotViewDto::class.java),
      emptySet(), "openingHours")

  public override fun fromJson(reader: JsonReader): FacilityDto {
    // Every local starts null. A key left out of the JSON is reported by missingProperty after
    // endObject, while a key given as JSON null fails earlier, inside the loop, with
    // unexpectedNull.
    var label: String? = null
    var openedNow: Boolean? = null
    var ref: String? = null
    var openingHours: List<OpeningSlotViewDto>? = null
    var customerDisplayable: Boolean? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> openedNow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openedNow",
            "openedNow", reader)
        2 -> ref = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ref", "ref", reader)
        3 -> openingHours = openingHoursAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "openingHours", "openingHours", reader)
        4 -> customerDisplayable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerDisplayable", "customerDisplayable", reader)
        5 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after every property is checked in declaration order, so the first
    // missing one, starting with label, is the one reported.
    return FacilityDto(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        openedNow = openedNow ?: throw Util.missingProperty("openedNow", "openedNow", reader),
        ref = ref ?: throw Util.missingProperty("ref", "ref", reader),
        openingHours = openingHours ?: throw Util.missingProperty("openingHours", "openingHours",
            reader),
        customerDisplayable = customerDisplayable ?: throw
            Util.missingProperty("customerDisplayable", "customerDisplayable", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FacilityDto?) {
    // A null FacilityDto is refused, and the message points callers to nullSafe for nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value_.label)
    writer.name("openedNow")
    booleanAdapter.toJson(writer, value_.openedNow)
    writer.name("ref")
    labelAdapter.toJson(writer, value_.ref)
    writer.name("openingHours")
    openingHoursAdapter.toJson(writer, value_.openingHours)
    writer.name("customerDisplayable")
    booleanAdapter.toJson(writer, value_.customerDisplayable)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FacilityDto").append(')') }
}
