/*
 * Converts a SurveyFrameRect to and from a structure of four required float elements, x, y, width
 * and height, in that index order. deserialize collects whichever elements the decoder yields, in
 * any order, and builds the rect from the four values plus a bit mask of those seen. serialize
 * writes all four by index.
 */
package com.solraren.android.survey.bridge

import bridge.SurveyFrameRect
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(message = "Not to be used directly")
object SurveyFrameRectSerializer : GeneratedSerializer<SurveyFrameRect> {
  /**
   * Element indices 0 to 3 set here must match the when branches in deserialize, the order of
   * childSerializers and the indices used in serialize.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.solraren.android.survey.bridge.SurveyFrameRect", this, 4)
          .apply {
            addElement("x", false)
            addElement("y", false)
            addElement("width", false)
            addElement("height", false)
          }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(FloatSerializer, FloatSerializer, FloatSerializer, FloatSerializer)
  }

  override fun deserialize(decoder: Decoder): SurveyFrameRect {
    var param0: Float
    var param1: Float
    var param2: Float
    var param3: Float
    // Each element read ORs in its own bit: x 0x1, y 0x2, width 0x4, height 0x8. For example,
    // input with only x and height gives 0x9, and the absent values stay 0F.
    var seenMask = 0
    param0 = 0F
    param1 = 0F
    param2 = 0F
    param3 = 0F
    decoder.beginStructure(descriptor).run {
      var done = false
      while (!done) {
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            param0 = decodeFloatElement(descriptor, 0)
            seenMask = seenMask or 0x1
          }
          1 -> {
            param1 = decodeFloatElement(descriptor, 1)
            seenMask = seenMask or 0x2
          }
          2 -> {
            param2 = decodeFloatElement(descriptor, 2)
            seenMask = seenMask or 0x4
          }
          3 -> {
            param3 = decodeFloatElement(descriptor, 3)
            seenMask = seenMask or 0x8
          }
          // DECODE_DONE ends the loop, and any other unknown index throws UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> done = true
          else -> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
    }
    return SurveyFrameRect(param0, param1, param2, param3, seenMask)
  }

  override fun serialize(encoder: Encoder, value: SurveyFrameRect) {
    encoder.beginStructure(descriptor).run {
      encodeFloatElement(descriptor, 0, value.x)
      encodeFloatElement(descriptor, 1, value.y)
      encodeFloatElement(descriptor, 2, value.width)
      encodeFloatElement(descriptor, 3, value.height)
      endStructure(descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
