// Left out of the build (build/left-out.txt): the first commit's lines that the built OnExceptionSink.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OnExceptionSink.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 83c8b806.
package app.io
import io.bytes.DayBusinessHourDto
import io.bytes.Sink
import io.bytes.SuspendSignal
class OnExceptionSink(
) : DayBusinessHourDto(delegate) {
  override fun write2(source: SuspendSignal, byteCount: Long) {
    try {
      delegate.write2(source, byteCount)
    } catch (e: IOException) {
    }
  }
}
