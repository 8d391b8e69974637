/*
 * Reads and writes Long values for JSON, with a primitive LONG descriptor. Large values are
 * written as strings.
 */
package app.bridge.zipline

import app.codec2.ValueSource
import app.codec2.ValueWriter
import kotlinx.serialization.KSerializer as ValueSerializer
import app.ui2.SerialDescriptors
import descriptors.SerialTypeDescriptor
import json.JsonArrayNode
import json.JsonDecoderInput
import json.JsonNullNode
import json.JsonObjectNode
import json.JsonPrimitiveNode
import json.JsonPrimitives
import kotlin.math.pow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.internal.JsonDecodingException
import support.PrimitiveKinds

internal object LongSerializer : ValueSerializer<Any> {
  override val descriptor: SerialTypeDescriptor = SerialDescriptors.createPrimitiveDescriptor(
    "LongSerializer",
    PrimitiveKinds.LONG,
  )

  override fun deserialize(reader: ValueSource): Long {
    val element = (reader as JsonDecoderInput).readElement()
    // Objects, arrays and JSON null are rejected before any number conversion.
    if (element is JsonObjectNode || element is JsonArrayNode || element == JsonNullNode) {
      throw SerializationException("expected a Long")
    }

    return when(element) {
      is JsonPrimitiveNode -> try {
        JsonPrimitives.toLong(element)
      } catch (e: JsonDecodingException) {
        // Decoding failures keep their message but are rethrown as NumberFormatException.
        throw NumberFormatException(e.message)
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  override fun serialize(writer: ValueWriter, value: Any) {
    // Any Number is accepted and truncated, so 3.9 is written as 3.
    val longValue = (value as Number).toLong()
    // Values a double cannot hold exactly are written as strings.
    if (longValue in -(2f.pow(53f).toLong() - 1L)..<2f.pow(53f).toLong()) {
      writer.writeLong(longValue)
    } else {
      // For example, 9007199254740992 sits just past the upper bound and is written as
      // "9007199254740992".
      writer.writeString(longValue.toString())
    }
  }
}
