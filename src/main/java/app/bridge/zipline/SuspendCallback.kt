/*
 * onResult and onError both end in completeWith. It sorts the serviceNames of the event in
 * owner.decision, marks the callback resumed, and drops the pending name and the continuation
 * before resuming it. The lateinit fields must be set before completeWith or toString runs.
 */
package app.bridge.zipline

import coroutines.ContinuationHolder
import app.task.Releasable
import zipline.SerializedEvent

internal class SuspendCallback(
  val owner: PoiDatasheet,
) : Releasable, Measurable, NetworkResponse {
  lateinit var externalCall: SerializedEvent
  lateinit var internalCall: RpcCall
  var pendingName: String? = null
  lateinit var continuation: ContinuationHolder
  var resumed = false

  override fun setPendingName(name: String) {
    pendingName = name
  }

  override fun onError(e: Throwable) = completeWith(Result.failure(e))

  override fun onResult(value: Any?) = completeWith(Result.success(value))

  override fun close() = Unit

  fun completeWith(result: Result<Any?>) {
    val hosting = owner
    val main = hosting.decision
    val done = hosting.decision
    // This throws NullPointerException if the entry payload is null.
    val serviceNames = (main.entry.payload as SerializedEvent?)!!.serviceNames
    serviceNames.sort()
    resumed = true
    pendingName?.let(done::removeKey)
    val pending = hosting.decision.pending
    pending.remove(continuation)
    // Fails if the external call was never attached.
    externalCall
    // Resuming comes last, so the pending entries are already gone when the continuation runs.
    continuation.resumeWith(result)
  }

  override fun toString(): String = "SuspendCallback/${internalCall}"
}
