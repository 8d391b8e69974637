/*
 * Suspends a pointer-input handler until a requested event pass arrives, keeping the wrapped
 * continuation and the pass in public fields where the dispatching code can find and resume it.
 * The scope is also the handler's own completion continuation: when the handler ends, it removes
 * itself from the owner's handler list under the owner's lock and then forwards the result. Timed
 * sections launch a canceller in the owner's scope next to the block.
 */
package pointer

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import coroutines.ContinuationHolder
import coroutines.CoroutineLauncher
import node.NodeLookup
import platform.TouchConfiguration
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max

/**
 * Density is delegated to the owner, so unit conversions such as toSize use the owner's density.
 */
internal class PointerEventScope(private val owner: LayoutAccess, private val completion: ContinuationHolder) : Density by owner, Continuation<Unit> {
  var pendingContinuation: ContinuationHolder? = null
  var pass: PointerEventPass = PointerEventPass.Main
  private val emptyContext: EmptyCoroutineContext

  init {
    emptyContext = EmptyCoroutineContext
  }

  /**
   * The intercepted continuation is wrapped so that resumption goes through its dispatcher, and
   * the value from getResult is either an immediate result or the suspension marker that suspends
   * the caller.
   */
  suspend fun awaitPass(pass: PointerEventPass): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val wrapper = ContinuationHolder(1, continuation.intercepted())
    wrapper.initCancellability()
    this.pass = pass
    // Both fields are overwritten on each call, so only the latest await is visible.
    this.pendingContinuation = wrapper
    wrapper.getResult()
  }

  // Half of the amount by which the minimum touch target exceeds the node bounds, per axis.
  fun computeCenterOffset(): Long {
    val centeredPosition = owner.toSize(NodeLookup.requireOwner(owner).viewConfiguration.minimumTouchTargetSize)
    val size = owner.boundsSize
    val xShift = max(0f, Float.fromBits((centeredPosition shr 32).toInt()) - (size shr 32).toInt()) / 2f
    val yShift = max(0f, Float.fromBits((centeredPosition and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
    // Packs x's float bits into the high 32 bits and y's into the low 32, masking y so that sign
    // extension cannot overwrite x.
    return (xShift.toRawBits().toLong() shl 32) or (yShift.toRawBits().toLong() and 0xffffffffL)
  }

  fun getSize(): TouchConfiguration = NodeLookup.requireOwner(owner).viewConfiguration

  override fun getContext(): CoroutineContext = emptyContext

  override fun resumeWith(result: Result<Unit>) {
    // The handler is unregistered under owner.lock, but completion is resumed after the lock is
    // released.
    synchronized(owner.lock) {
      owner.handlers.remove(this)
    }
    completion.resumeWith(result)
  }

  suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerEventScope.() -> T): T {
    if (timeMillis <= 0L) {
      pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
    }
    // The finally block cancels the canceller whether block returns or throws, so it stops once
    // the timed section ends.
    val canceller = CoroutineLauncher.launch(owner.coroutineScope, null, null, TimeoutCanceller(timeMillis, this, null), 3)
    try {
      return block()
    } finally {
      canceller.handleCancellation(CancelTimeoutCancellationException)
    }
  }

  suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerEventScope.() -> T): T? {
    return try {
      // Only the timeout exception becomes null; any other failure propagates.
      withTimeout(timeMillis, block)
    } catch (e: PointerEventTimeoutCancellationException) {
      null
    }
  }
}
