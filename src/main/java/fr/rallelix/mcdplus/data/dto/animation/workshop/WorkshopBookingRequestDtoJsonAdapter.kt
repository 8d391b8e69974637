/*
 * Serialises a WorkshopBookingRequestDto to and from a JSON object through Moshi. Delegate
 * adapters for String, List of ChildDto, AttendantDto and primitive Boolean are resolved once in
 * the constructor. fromJson accepts the keys in any order, drops unknown keys and rejects an
 * explicit null on any known key. It builds the DTO after endObject only if all six keys appeared.
 * toJson writes the six keys in declaration order, delegating each value to the matching adapter.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto

internal class WorkshopBookingRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WorkshopBookingRequestDto>() {
  /**
   * selectName returns the index into this list, so 0 is customerRef and 5 is optIn in the when
   * below; the list and the branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerRef", "restaurantRef",
      "workshopRef", "children", "attendant", "optIn")

  /**
   * This one adapter serves customerRef, restaurantRef and workshopRef.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerRef")

  private val listOfChildDtoAdapter: JsonAdapter<List<ChildDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ChildDto::class.java), emptySet(), "children")

  private val attendantDtoAdapter: JsonAdapter<AttendantDto> = moshi.adapter(AttendantDto::class.java,
      emptySet(), "attendant")

  /**
   * javaPrimitiveType gives the primitive boolean class, so Moshi resolves its primitive boolean
   * adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "optIn")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WorkshopBookingRequestDto").append(')')
   }

  override fun fromJson(reader: JsonReader): WorkshopBookingRequestDto {
      var customerRef: String? = null
      var restaurantRef: String? = null
      var workshopRef: String? = null
      var children: List<ChildDto>? = null
      var attendant: AttendantDto? = null
      // optIn is held as Boolean? so that "not seen yet" can be told apart from false.
      var optIn: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            customerRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerRef",
                "customerRef", reader)
          }
          1 -> {
            restaurantRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantRef",
                "restaurantRef", reader)
          }
          2 -> {
            workshopRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workshopRef",
                "workshopRef", reader)
          }
          3 -> {
            children = listOfChildDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("children",
                "children", reader)
          }
          4 -> {
            attendant = attendantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendant",
                "attendant", reader)
          }
          5 -> {
            // A JSON false sets optIn to false and passes the final presence check; only a missing
            // key or a null fails.
            optIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optIn", "optIn",
                reader)
          }
        }
      }
      reader.endObject()
      // For example, an object with customerRef, restaurantRef, workshopRef, an empty children
      // array and an attendant, but no optIn, fails with missingProperty on optIn. The empty
      // children list itself is accepted.
      return WorkshopBookingRequestDto(
          customerRef = customerRef ?: throw Util.missingProperty("customerRef", "customerRef", reader),
          restaurantRef = restaurantRef ?: throw Util.missingProperty("restaurantRef", "restaurantRef",
              reader),
          workshopRef = workshopRef ?: throw Util.missingProperty("workshopRef", "workshopRef", reader),
          children = children ?: throw Util.missingProperty("children", "children", reader),
          attendant = attendant ?: throw Util.missingProperty("attendant", "attendant", reader),
          optIn = optIn ?: throw Util.missingProperty("optIn", "optIn", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: WorkshopBookingRequestDto?) {
      // This adapter does not accept null; callers must use nullSafe() to write a null request.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("customerRef")
      stringAdapter.toJson(writer, value_.customerRef)
      writer.name("restaurantRef")
      stringAdapter.toJson(writer, value_.restaurantRef)
      writer.name("workshopRef")
      stringAdapter.toJson(writer, value_.workshopRef)
      writer.name("children")
      listOfChildDtoAdapter.toJson(writer, value_.children)
      writer.name("attendant")
      attendantDtoAdapter.toJson(writer, value_.attendant)
      writer.name("optIn")
      booleanAdapter.toJson(writer, value_.optIn)
      writer.endObject()
  }
}
