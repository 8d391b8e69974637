/*
 * Converts OrderCreateDto to and from a JSON object with one key per property. Each property gets
 * a delegate adapter from the Moshi instance at construction. fromJson reads keys in any order
 * into nullable locals and uses mask0 to track whether workflowType was seen. It then builds the
 * object through either the ordinary constructor or a defaults constructor, which is found by
 * reflection and cached in constructorRef. toJson writes all ten keys in declaration order.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryDto
import fr.rallelix.mcdplus.data.dto.delivery.DeviceDto

import java.lang.reflect.Constructor

public class OrderCreateDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderCreateDto>() {
  /**
   * selectName returns the position of a key in this list, so indexes 0 to 9 in fromJson depend on
   * this order. Renaming or reordering an entry means updating the when branches as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restaurantRef", "customerRef",
      "dalleBex", "items", "delivery", "podTypeReference", "workflowType", "device",
      "collectingDetails", "donationAmount")

  /**
   * This adapter is shared by restaurantRef, customerRef and workflowType. It yields String rather
   * than String?, so those fields reject JSON null through the elvis throws in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "restaurantRef")

  private val dalleBexDtoAdapter: JsonAdapter<DalleBexDto> =
      moshi.adapter<DalleBexDto>(DalleBexDto::class.java, emptySet(), "dalleBex")

  private val listOfOrderItemProductCreateDtoAdapter:
      JsonAdapter<List<OrderItemProductCreateDto>> =
      moshi.adapter<List<OrderItemProductCreateDto>>(Types.newParameterizedType(List::class.java,
      OrderItemProductCreateDto::class.java), emptySet(), "items")

  private val nullableDeliveryDtoAdapter: JsonAdapter<DeliveryDto?> =
      moshi.adapter<DeliveryDto?>(DeliveryDto::class.java, emptySet(), "delivery")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "podTypeReference")

  private val nullableDeviceDtoAdapter: JsonAdapter<DeviceDto?> =
      moshi.adapter<DeviceDto?>(DeviceDto::class.java, emptySet(), "device")

  private val nullableCollectingDetailsCreateDtoAdapter: JsonAdapter<CollectingDetailsCreateDto?>
      = moshi.adapter<CollectingDetailsCreateDto?>(CollectingDetailsCreateDto::class.java,
      emptySet(), "collectingDetails")

  /**
   * This Double maps onto the primitive double constructor parameter, which is why the reflective
   * lookup asks for Double::class.javaPrimitiveType.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "donationAmount")

  @Volatile
  private var constructorRef: Constructor<OrderCreateDto>? = null

  /**
   * The capacity 36 is the exact length of the result, GeneratedJsonAdapter(OrderCreateDto): 21 +
   * 14 + 1 characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderCreateDto").append(')') }

  public override fun fromJson(reader: JsonReader): OrderCreateDto {
    var restaurantRef: String? = null
    var customerRef: String? = null
    var dalleBex: DalleBexDto? = null
    var items: List<OrderItemProductCreateDto>? = null
    var delivery: DeliveryDto? = null
    var podTypeReference: String? = null
    var workflowType: String? = null
    var device: DeviceDto? = null
    var collectingDetails: CollectingDetailsCreateDto? = null
    var donationAmount: Double? = null
    // Each bit stands for one constructor parameter by position, and a set bit means use the
    // default. It starts at -1 with all bits set, and only workflowType (position 6, bit 0x40) is
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field fails here with unexpectedNull, whereas
            // an absent key fails later with missingProperty.
            restaurantRef = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("restaurantRef", "restaurantRef", reader)
        }
        1 -> customerRef = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerRef", "customerRef", reader)
        2 -> dalleBex = dalleBexDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dalleBex",
            "dalleBex", reader
        )
        3 -> items = listOfOrderItemProductCreateDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        // Nullable fields accept JSON null and stay null when their key is absent, since they have
        // no defaults.
        4 -> delivery = nullableDeliveryDtoAdapter.fromJson(reader)
        5 -> podTypeReference = nullableStringAdapter.fromJson(reader)
        6 -> {
            workflowType = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("workflowType", "workflowType", reader
            )
            // Clearing bit 0x40 records that the input supplied workflowType, so INTERNET_PAID
            // must not be substituted.
            mask0 = mask0 and (0x40.inv())
        }
        7 -> device = nullableDeviceDtoAdapter.fromJson(reader)
        8 -> collectingDetails = nullableCollectingDetailsCreateDtoAdapter.fromJson(reader)
        9 -> {
            donationAmount = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("donationAmount", "donationAmount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffbf is -1 with only bit 0x40 cleared. Input that includes workflowType therefore
    // reaches this branch and calls the constructor directly. Input without it keeps mask0 at -1
    // and takes the reflective path, where the default is applied.
    return if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      OrderCreateDto(
          restaurantRef = restaurantRef ?: throw Util.missingProperty("restaurantRef",
              "restaurantRef", reader),
          customerRef = customerRef ?: throw Util.missingProperty("customerRef", "customerRef",
              reader),
          dalleBex = dalleBex ?: throw Util.missingProperty("dalleBex", "dalleBex", reader),
          items = items ?: throw Util.missingProperty("items", "items", reader),
          delivery = delivery,
          podTypeReference = podTypeReference,
          workflowType = workflowType as String,
          device = device,
          collectingDetails = collectingDetails,
          donationAmount = donationAmount ?: throw Util.missingProperty("donationAmount",
              "donationAmount", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderCreateDto> =
          this.constructorRef ?:
          OrderCreateDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, DalleBexDto::class.java, List::class.java, DeliveryDto::class.java,
          String::class.java, String::class.java, DeviceDto::class.java,
          CollectingDetailsCreateDto::class.java, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing mask0 and null fill the int mask and marker parameters of the defaults
      // constructor. workflowType is passed as null here and replaced by its default because bit
      // 0x40 is still set.
      localConstructor.newInstance(
          restaurantRef ?: throw Util.missingProperty("restaurantRef", "restaurantRef", reader),
          customerRef ?: throw Util.missingProperty("customerRef", "customerRef", reader),
          dalleBex ?: throw Util.missingProperty("dalleBex", "dalleBex", reader),
          items ?: throw Util.missingProperty("items", "items", reader),
          delivery,
          podTypeReference,
          workflowType,
          device,
          collectingDetails,
          donationAmount ?: throw Util.missingProperty("donationAmount", "donationAmount",
              reader),
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in a fixed order whatever the order they were read in. Nullable properties
   * hand null to their adapters, and the writer's own null settings decide how that appears.
   */
  public override fun toJson(writer: JsonWriter, value_: OrderCreateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurantRef")
    stringAdapter.toJson(writer, value_.restaurantRef)
    writer.name("customerRef")
    stringAdapter.toJson(writer, value_.customerRef)
    writer.name("dalleBex")
    dalleBexDtoAdapter.toJson(writer, value_.dalleBex)
    writer.name("items")
    listOfOrderItemProductCreateDtoAdapter.toJson(writer, value_.items)
    writer.name("delivery")
    nullableDeliveryDtoAdapter.toJson(writer, value_.delivery)
    writer.name("podTypeReference")
    nullableStringAdapter.toJson(writer, value_.podTypeReference)
    writer.name("workflowType")
    stringAdapter.toJson(writer, value_.workflowType)
    writer.name("device")
    nullableDeviceDtoAdapter.toJson(writer, value_.device)
    writer.name("collectingDetails")
    nullableCollectingDetailsCreateDtoAdapter.toJson(writer, value_.collectingDetails)
    writer.name("donationAmount")
    doubleAdapter.toJson(writer, value_.donationAmount)
    writer.endObject()
  }
}
