/*
 * Writes expiry as a numeric value under key through the tracker of the CrashlogEntry given to
 * accept, using an event from that tracker's factory.
 */
package app.tasks

import app.task.ValueConsumer
import com.google.firebase.messaging.z_2
import crashlog.CrashlogEntry
import analytics.customvar.NumericCustomVar
import dto.DayBusinessHourDetailDto

class PrefEntryConsumer(val key: String, val expiry: Long) : ValueConsumer<Any?> {
    override fun accept(o: Any?) {
        // Any argument other than a CrashlogEntry throws ClassCastException.
        val tracker = (o as CrashlogEntry).tracker
        val customVar = NumericCustomVar(key, expiry)
        val event = z_2.g(tracker.factory, 19) as DayBusinessHourDetailDto
        event.key     = customVar.key
        event.value   = customVar.value
        tracker.writer.write(event)
    }
}
