/*
 * Every method branches on kind. Kind 0 reads, prints or collects the wrapped Flow2 directly.
 * Other kinds send close and collect to the PoiDatasheet under indexes 1 and 2, and send
 * collectSafely as a suspending call with the collector as its one argument.
 */
package app.bridge.zipline

import flow.Flow2

/**
 * Kind 0 exposes a local state flow; any other kind forwards every call through a [PoiDatasheet].
 */
internal class FlowAdapter(
  val target: Any,
  val kind: Int,
) : ActiveInstrumentLoader {

  private fun noop() {}

  override fun close() = when (kind) {
    0 -> noop()
    else -> (target as PoiDatasheet).dispatchNoArgs(this, 1) as Unit
  }

  @Suppress("UNCHECKED_CAST")
  fun collect(): Any? = when (kind) {
    0 -> (target as Flow2<Any?>).value
    else -> (target as PoiDatasheet).dispatchNoArgs(this, 2)
  }

  @Suppress("UNCHECKED_CAST")
  override fun toString(): String = when(kind) {
    0 -> (target as Flow2<Any?>).toString()
    else -> super.toString()
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun collectSafely(collector: AuthRepository) = when (kind) {
    0 -> try {
      (target as Flow2<Any?>).collect(CollectorAdapter(collector, 1))
    } finally {
      // This finally block runs even when collect throws or is cancelled, so on the kind 0 path
      // the collector is always closed.
      collector.close()
    }
    else -> (target as PoiDatasheet).callSuspending(this, arrayOf<Any?>(collector)) as Unit
  }
}
