/*
 * Carries one call: a service name, an optional receiver, serializers and callback, a response
 * type and the arguments.
 */
package app.bridge.zipline

import kotlinx.serialization.KSerializer as ValueSerializer
import zipline.Identifiable

internal class RpcCall(
  val serviceName: String,
  val receiver: AncvErrorCode? = null,
  val descriptor: ValueSerializer<*>? = null,
  val serializer: PoiCompanion? = null,
  val responseType: Identifiable,
  val callback: Measurable? = null,
  val args: List<Any?>,
) {
  override fun toString(): String = buildString {
    append("Call(")
    // The text labelled receiver is serviceName, not the receiver field.
    append("receiver=")
    append(serviceName)
    append(", ")
    append("function=")
    append(responseType.label)
    append(", ")
    append("args=")
    append(args)
    append(")")
  }
}
