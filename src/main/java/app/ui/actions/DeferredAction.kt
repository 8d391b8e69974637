/*
 * Runs one of three deferred no-argument jobs chosen by kind, casting the stored values to what
 * that job needs. Kind 0 brings a SaveableHolder up to date with the latest saver, registry, key,
 * value and inputs, and re-registers it only when the registry or key changed. Kind 1 runs a
 * callback and then offers a calendar insert intent. Any other kind hands the values to a camera
 * session.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import app.compat.DeviceCompat
import camera.CameraSession
import camera.CameraSettings
import com.md.mcdonalds.gomcdo.R
import registry.RegistryEntryImpl
import views.ViewExtensions
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * The parameter names fit kind 1. For kind 0, detail carries the registry, title the key, begin
 * the value and end the input array.
 */
class DeferredAction(
    @JvmField val callback: Any?,
    @JvmField val context: Any?,
    @JvmField val detail: Any?,
    @JvmField val title: Serializable?,
    @JvmField val begin: Any?,
    end: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * end is cast to Serializable at construction, so a non-null value that is not Serializable
     * fails here. The input arrays used by kind 0 pass because JVM arrays are Serializable.
     */
    @JvmField
    val end: Serializable? = end as Serializable?

    constructor(
        callback: () -> Any?,
        context: Context,
        title: String,
        detail: String?,
        begin: ZonedDateTime,
        end: ZonedDateTime,
    ) : this(callback, context, detail, title, begin, end, 1)

    public override fun invoke(): Any? = when (kind) {
        0 -> {
            val holder = callback as SaveableHolder
            val saver = context as ValueSaver
            val registry = detail as StateRegistry?
            val key = title as String
            val inputs = end as Array<Any?>
            var changed = false
            // The registry is compared by identity and the key by equality; either difference
            // marks the holder as changed.
            if (holder.registry !== registry) {
                holder.registry = registry
                changed = true
            }
            if (holder.key != key) {
                holder.key = key
                changed = true
            }
            // Saver, value and inputs are overwritten on every run, whether or not anything
            // changed.
            holder.saver = saver
            holder.value = begin
            holder.inputs = inputs
            val entry = holder.entry
            // the registry or the key changed: register again under the current ones
            if (entry != null && changed) {
                (entry as RegistryEntryImpl).unregister()
                holder.entry = null
                holder.register()
            }
            Unit
        }
        1 -> {
            val function = callback as () -> Any?
            val context = context as Context
            val title = title as String
            val location = detail as String?
            val begin = begin as ZonedDateTime
            val end = end as ZonedDateTime
            // The callback runs before the intent is built and shown.
            function.invoke()
            val intent = Intent("android.intent.action.INSERT")
            intent.data = CalendarContract.Events.CONTENT_URI
            intent.putExtra("title", title)
            // The location extra is added only when present, while title and times are always set.
            if (location != null) {
                intent.putExtra("eventLocation", location)
            }
            // Times go to the calendar as epoch milliseconds of the instants, so the zones of
            // begin and end matter only through the instants they denote.
            intent.putExtra("beginTime", begin.toInstant().toEpochMilli())
            intent.putExtra("endTime", end.toInstant().toEpochMilli())
            // The chooser title comes from the application context's resources, not from the
            // passed context.
            val string = DeviceCompat.requireAppContext().resources.getString(R.string.open_with)
            ViewExtensions.startChooser(context, intent, string)
            Unit
        }
        else -> {
            (callback as CameraSession).configure(
                context as CameraSettings,
                detail as List<*>,
                title as HashMap<*, *>,
                begin as ArrayList<*>,
                end as ArrayList<*>,
            )
        }
    }
}
