/*
 * Writes a Flow2 by wrapping it in a kind 0 FlowAdapter and passing that to the wrapped
 * serializer. Reading goes the other way: the decoded object must be a FlowAdapter, and it comes
 * back wrapped in RestaurantsMapAction. Equality and hash depend only on the wrapped serializer.
 */
package app.bridge.zipline

import app.codec2.ValueSource
import app.codec2.ValueWriter
import kotlinx.serialization.KSerializer as ValueSerializer
import flow.Flow2
import support.ReadStateStore

internal class FlowSerializer(
  val serializer: AnimationBookingDetailsFactory,
) : ValueSerializer<Any?> {
  override val descriptor: ReadStateStore = serializer.descriptor

  override fun deserialize(reader: ValueSource): Any =
    RestaurantsMapAction(reader.readObject(serializer) as FlowAdapter)

  override fun serialize(writer: ValueWriter, value: Any) {
    // A value that is not a Flow2 fails here with ClassCastException.
    val flow = value as Flow2<*>
    val adapter = FlowAdapter(flow, 0)
    writer.writeObject(serializer, adapter)
  }

  override fun equals(other: Any?): Boolean = other is FlowSerializer && other.serializer == serializer

  override fun hashCode(): Int = serializer.hashCode()
}
