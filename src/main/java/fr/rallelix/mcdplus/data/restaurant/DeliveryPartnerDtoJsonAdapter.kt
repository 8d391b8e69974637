/*
 * Reads and writes DeliveryPartnerDto as a JSON object through Moshi, where the etaStatus property
 * travels under the JSON key statutEta. fromJson records in a bit mask which of deliveryPrice and
 * etaStatus were present. It then calls either the normal constructor or, when either was absent,
 * the defaults-aware constructor found by reflection and cached in constructorRef. ref and name
 * are required, while deliveryDistance is optional and stays null when absent.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryEtaStatusDto
import java.lang.reflect.Constructor

class DeliveryPartnerDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryPartnerDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ref", "name", "deliveryPrice",
      "statutEta", "deliveryDistance")

  private val refAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ref")

  private val deliveryPriceAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "deliveryPrice")

  private val etaStatusAdapter: JsonAdapter<DeliveryEtaStatusDto?> =
      moshi.adapter(DeliveryEtaStatusDto::class.java, emptySet(), "etaStatus")

  private val deliveryDistanceAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "deliveryDistance")

  @Volatile
  private var constructorRef: Constructor<DeliveryPartnerDto>? = null

  public override fun fromJson(reader: JsonReader): DeliveryPartnerDto {
    // Starts at 0 so the primitive Int parameter of the defaults constructor still receives a
    // value when the key is absent; the mask bit then makes the constructor use its own default.
    var deliveryPrice: Int? = 0
    var ref: String? = null
    var name: String? = null
    var etaStatus: DeliveryEtaStatusDto? = null
    var deliveryDistance: Double? = null
    // Bits 2 and 3 are cleared when deliveryPrice and etaStatus are present
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ref = refAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ref", "ref", reader)
        1 -> name = refAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> {
          deliveryPrice = deliveryPriceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPrice", "deliveryPrice", reader)
          // The let discards its receiver, so this clears bit 2 only, turning -1 into -5.
          mask0 = mask0 and 8.inv().let { 4.inv() }
        }
        3 -> {
          etaStatus = etaStatusAdapter.fromJson(reader)
          // Bit 3 is cleared even when the value is a JSON null, so an explicit null is kept
          // rather than replaced by the default.
          mask0 = mask0 and 8.inv()
        }
        4 -> deliveryDistance = deliveryDistanceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with bits 2 and 3 cleared: -1 becomes -5 after deliveryPrice, then -13 after
    // statutEta. With only deliveryPrice present, the mask stays -5 and the else branch runs.
    if (mask0 == -13) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeliveryPartnerDto(
          ref = ref ?: throw Util.missingProperty("ref", "ref", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          deliveryPrice = deliveryPrice as Int,
          etaStatus = etaStatus,
          deliveryDistance = deliveryDistance
      )
    } else {
      // Use the synthetic defaults constructor for the missing values
      val localConstructor: Constructor<DeliveryPartnerDto> = this.constructorRef ?:
          DeliveryPartnerDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, DeliveryEtaStatusDto::class.java,
          Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask, which tells the constructor which parameters take
      // defaults, and the marker slot, passed as null.
      return localConstructor.newInstance(
          ref ?: throw Util.missingProperty("ref", "ref", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          deliveryPrice,
          etaStatus,
          deliveryDistance,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DeliveryPartnerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ref")
    refAdapter.toJson(writer, value_.ref)
    writer.name("name")
    refAdapter.toJson(writer, value_.name)
    writer.name("deliveryPrice")
    deliveryPriceAdapter.toJson(writer, value_.deliveryPrice)
    writer.name("statutEta")
    etaStatusAdapter.toJson(writer, value_.etaStatus)
    writer.name("deliveryDistance")
    deliveryDistanceAdapter.toJson(writer, value_.deliveryDistance)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeliveryPartnerDto").append(')') }
}
