/*
 * Reads and writes a WorkshopBookingDetailsDto as a JSON object through Moshi. Four delegate
 * adapters are built in the constructor: one for non-null strings, one for the nullable
 * customerRef, one for the nested AttendantDto and one for a List of ChildDto. fromJson gathers
 * each field into a nullable local as its key arrives, in any order, and skips unrecognised keys.
 * Only after endObject does it check that every required field was present. toJson writes the nine
 * keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto

internal class WorkshopBookingDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WorkshopBookingDetailsDto>() {
  /**
   * The position in this list is the selectName result used by the when below, from 0 for title to
   * 8 for children; the list and the branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "animationType", "status",
      "customerRef", "restaurantRef", "beginDate", "endDate", "attendant", "children")

  /**
   * A single adapter serves all seven non-null string fields, not just title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * customerRef gets its own nullable adapter so that a JSON null is accepted instead of throwing;
   * it is the only field allowed to be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerRef")

  private val attendantDtoAdapter: JsonAdapter<AttendantDto> = moshi.adapter(AttendantDto::class.java,
      emptySet(), "attendant")

  /**
   * Types.newParameterizedType builds the List<ChildDto> type, so Moshi resolves an adapter for a
   * list of ChildDto rather than a raw List.
   */
  private val listOfChildDtoAdapter: JsonAdapter<List<ChildDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ChildDto::class.java), emptySet(), "children")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WorkshopBookingDetailsDto").append(')')
   }

  override fun fromJson(reader: JsonReader): WorkshopBookingDetailsDto {
      var title: String? = null
      var animationType: String? = null
      var status: String? = null
      var customerRef: String? = null
      var restaurantRef: String? = null
      var beginDate: String? = null
      var endDate: String? = null
      var attendant: AttendantDto? = null
      var children: List<ChildDto>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
          }
          1 -> {
            animationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animationType",
                "animationType", reader)
          }
          2 -> {
            status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
          }
          3 -> {
            // There is no null check, so an explicit null and a missing key both leave customerRef
            // null in the resulting DTO.
            customerRef = nullableStringAdapter.fromJson(reader)
          }
          4 -> {
            restaurantRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantRef",
                "restaurantRef", reader)
          }
          5 -> {
            beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate",
                "beginDate", reader)
          }
          6 -> {
            endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate",
                reader)
          }
          7 -> {
            // Parsing of the nested object is fully delegated, and any error inside attendant
            // propagates out of this call.
            attendant = attendantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendant",
                "attendant", reader)
          }
          8 -> {
            // An empty JSON array is accepted and gives an empty list; only null or an absent key
            // fails.
            children = listOfChildDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("children",
                "children", reader)
          }
        }
      }
      reader.endObject()
      // Required fields are checked only after the whole object has been consumed. For example, an
      // object holding every key except endDate is read to the end and then fails with
      // missingProperty on endDate. customerRef is passed through unchecked.
      return WorkshopBookingDetailsDto(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          animationType = animationType ?: throw Util.missingProperty("animationType", "animationType",
              reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          customerRef = customerRef,
          restaurantRef = restaurantRef ?: throw Util.missingProperty("restaurantRef", "restaurantRef",
              reader),
          beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
          endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
          attendant = attendant ?: throw Util.missingProperty("attendant", "attendant", reader),
          children = children ?: throw Util.missingProperty("children", "children", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: WorkshopBookingDetailsDto?) {
      // This adapter does not accept null; writing a null booking requires wrapping the adapter
      // with nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("animationType")
      stringAdapter.toJson(writer, value_.animationType)
      writer.name("status")
      stringAdapter.toJson(writer, value_.status)
      writer.name("customerRef")
      nullableStringAdapter.toJson(writer, value_.customerRef)
      writer.name("restaurantRef")
      stringAdapter.toJson(writer, value_.restaurantRef)
      writer.name("beginDate")
      stringAdapter.toJson(writer, value_.beginDate)
      writer.name("endDate")
      stringAdapter.toJson(writer, value_.endDate)
      writer.name("attendant")
      attendantDtoAdapter.toJson(writer, value_.attendant)
      writer.name("children")
      listOfChildDtoAdapter.toJson(writer, value_.children)
      writer.endObject()
  }
}
