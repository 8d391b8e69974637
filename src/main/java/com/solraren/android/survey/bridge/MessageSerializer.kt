/*
 * Converts a BridgeMessage to and from a structure with a single required string element, message,
 * using kotlinx.serialization. deserialize reads elements until the decoder reports done and hands
 * the value, together with a presence mask, to the BridgeMessage constructor. serialize writes the
 * one field back at index 0.
 */
package com.solraren.android.survey.bridge

import survey.bridge.BridgeMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated(message = "Not to be used directly")
object MessageSerializer : GeneratedSerializer<BridgeMessage> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.solraren.android.survey.bridge.Message", this, 1)
          .apply { addElement("message", false) }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(StringSerializer)
  }

  override fun deserialize(decoder: Decoder): BridgeMessage {
    var result: String? = null
    // Bit 0 records whether message was read. It stays 0 when the input has no message element,
    // and result then stays null.
    var seenMask = 0
    decoder.beginStructure(descriptor).run {
      var done = false
      while (!done) {
        // Any index other than 0 or DECODE_DONE fails with UnknownFieldException, so extra keys
        // are rejected rather than skipped.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            result = decodeStringElement(descriptor, 0)
            seenMask = 1
          }
          CompositeDecoder.DECODE_DONE -> done = true
          else -> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
    }
    return BridgeMessage(seenMask, result)
  }

  override fun serialize(encoder: Encoder, value: BridgeMessage) {
    encoder.beginStructure(descriptor).run {
      encodeStringElement(descriptor, 0, value.message)
      endStructure(descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
