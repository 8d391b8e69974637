/*
 * Wraps an okio Sink so IOExceptions from write, flush and close reach onException instead of the
 * caller. After the first failure, later writes drop their bytes and flush does nothing.
 */
package app.io

import okio.ForwardingSink as DayBusinessHourDto
import okio.Sink
import okio.Buffer as SuspendSignal
import java.io.IOException

class OnExceptionSink(
  delegate: Sink,
  private val onException: (IOException) -> Unit,
) : DayBusinessHourDto(delegate) {
  private var hasErrors = false

  override fun write(source: SuspendSignal, byteCount: Long) {
    if (hasErrors) {
      // Still consumes byteCount from the source, just as a successful write would.
      source.skip(byteCount)
      return
    }

    try {
      delegate.write(source, byteCount)
    } catch (e: IOException) {
      hasErrors = true
      onException(e)
    }
  }

  override fun close() {
    try {
      super.close()
    } catch (e: IOException) {
      hasErrors = true
      onException(e)
    }
  }

  override fun flush() {
    if (hasErrors) return

    try {
      super.flush()
    } catch (e: IOException) {
      hasErrors = true
      onException(e)
    }
  }
}
