/*
 * Converts OrderDeliveryGameFreeLadDto to and from JSON with three optional keys: a Boolean flag
 * and two strings. fromJson records in mask0 which keys appeared, and when all three did it calls
 * the constructor directly. Otherwise it invokes the defaults constructor, looked up once and
 * cached in constructorRef, so the class's own defaults fill the absent fields. toJson always
 * writes all three keys.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class OrderDeliveryGameFreeLadDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderDeliveryGameFreeLadDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gameFlagFreeLAD",
      "gameUrlImageFreeLAD", "gameTextFreeLAD")

  /**
   * Boolean::class.javaObjectType requests the boxed type so that the flag can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "gameFlagFreeLAD")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "gameUrlImageFreeLAD")

  /**
   * Filled on the first parse that omits at least one key, then reused for later parses.
   */
  @Volatile
  private var constructorRef: Constructor<OrderDeliveryGameFreeLadDto>? = null

  /**
   * 49 is the exact length of GeneratedJsonAdapter(OrderDeliveryGameFreeLadDto): 21 + 27 + 1
   * characters.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("OrderDeliveryGameFreeLadDto").append(')') }

  public override fun fromJson(reader: JsonReader): OrderDeliveryGameFreeLadDto {
    var gameFlagFreeLAD: Boolean? = null
    var gameUrlImageFreeLAD: String? = null
    var gameTextFreeLAD: String? = null
    // Bits 0x1, 0x2 and 0x4 match the three parameters by position. A set bit tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gameFlagFreeLAD = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept as
          // null rather than replaced by the default.
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          gameUrlImageFreeLAD = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          gameTextFreeLAD = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were present. If
    // only gameFlagFreeLAD arrives, mask0 is 0xfffffffe and the two strings take their defaults
    // through the reflective branch.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      OrderDeliveryGameFreeLadDto(
          gameFlagFreeLAD = gameFlagFreeLAD,
          gameUrlImageFreeLAD = gameUrlImageFreeLAD,
          gameTextFreeLAD = gameTextFreeLAD
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderDeliveryGameFreeLadDto> =
          this.constructorRef ?:
          OrderDeliveryGameFreeLadDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the lookup's parameter list: the three values, then the int mask,
      // then null for the marker parameter.
      localConstructor.newInstance(
          gameFlagFreeLAD,
          gameUrlImageFreeLAD,
          gameTextFreeLAD,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderDeliveryGameFreeLadDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameFlagFreeLAD")
    nullableBooleanAdapter.toJson(writer, value_.gameFlagFreeLAD)
    writer.name("gameUrlImageFreeLAD")
    nullableStringAdapter.toJson(writer, value_.gameUrlImageFreeLAD)
    writer.name("gameTextFreeLAD")
    nullableStringAdapter.toJson(writer, value_.gameTextFreeLAD)
    writer.endObject()
  }
}
