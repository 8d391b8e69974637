/*
 * Holds one deferred action, chosen by the integer kind, with two captured values, and runs it
 * when accept receives its argument. Kind 0 writes a string key/value pair through the tracker of
 * a CrashlogEntry. Kind 1 filters custom variables by index, logs them and reports a screen to
 * ScreenTracker. Kind 2 releases a Surface and its SurfaceTexture. Kind 3 and every other kind
 * close an InjectionStatusContinuation and, when a surface was registered for it, stop the
 * renderer before releasing that surface. Each branch casts first, second and the argument to the
 * types it expects, so a mismatch throws ClassCastException.
 */
package app.tasks

import android.graphics.SurfaceTexture
import android.view.Surface
import app.task.ValueConsumer
import app.customer.AuthRepository
import app.cart.Decision
import com.google.firebase.messaging.z_2
import crashlog.CrashlogEntry
import analytics.customvar.CustomVar
import analytics.customvar.CustomVarFormatter
import customvar.StringCustomVar
import dto.CountHolder
import dto.DayBusinessHourDto
import dualprocessor.AnimationBookingDetailsFactory
import java.util.concurrent.atomic.AtomicBoolean
import app.logging.TaggedLogger
import processor.DeliveryPartnerDto
import processor.InjectionStatusContinuation
import rendering.SurfaceRenderer
import screen.ScreenTracker
import threading.ThreadUtils
import tracking.newBuilder

// kind selects which of the captured actions runs on accept
class ActionConsumer(val kind: Int, val first: Any?, val second: Any?) : ValueConsumer<Any?> {


    /**
     * Kind 1 reads the screen name from first and the array from second, so the arguments are
     * passed in that order.
     */
    constructor(cvars: Array<CustomVar>, screenName: String) : this(
        1,
        screenName,
        cvars,
    )

    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val name: String = first as String
                val value: String = second as String
                val tracker = (o as CrashlogEntry).tracker
                val customVar = StringCustomVar(name, value)
                val event = z_2.g(tracker.factory, 18) as DayBusinessHourDto
                // The key and value are copied from a StringCustomVar instead of the raw name and
                // value.
                event.key = customVar.key
                event.value = customVar.value
                tracker.writer.write(event)
            }
            1 -> {
                val customVars: Array<CustomVar> = second as Array<CustomVar>
                val screenName: String = first as String
                val holder = o as CrashlogEntry
                val logger: TaggedLogger = ActionInfo.logger
                // Records the indexes already kept, so among duplicates only the first in array
                // order stays; indexes [2, -1, 2, 5] keep the entries at 2 and 5.
                val isUniqIndex = HashSet<Int>()
                val validValues = mutableListOf<CustomVar>()
                customVars.forEach { customVar ->
                    val index = customVar.index
                    // Only negative indexes are dropped; an index of zero is kept.
                    if (index < 0) {
                        logger.info("CS_API, Entry with invalid index $index will not be kept, index must have positive value")
                    } else {
                        if (isUniqIndex.contains(index)) {
                            logger.info("CS_API, Found multiple entries with index $index, only first entry will be kept")
                        } else {
                            isUniqIndex.add(index)
                            validValues.add(customVar)
                        }
                    }
                }
                val summary = validValues.toTypedArray()
                // With no valid entries only the screen name is logged; otherwise the entries
                // follow in the form "{ a | b }", each made by CustomVarFormatter.format.
                if (summary.isEmpty()) {
                    logger.debug("CS_API, screenName = $screenName")
                } else {
                    logger.debug("CS_API, screenName = ".newBuilder(screenName, " - cVars ")
                        .append(
                            summary.joinToString(
                                separator = " | ",
                                prefix = "{ ",
                                postfix = " }",
                                transform = CustomVarFormatter::format,
                            ),
                        ).toString(),
                    )
                }
                // The screen is tracked even when every entry was dropped and summary is empty.
                ScreenTracker.track(CountHolder(screenName, summary, 28))
            }
            2 -> {
                val surface: Surface = first as Surface
                val texture: SurfaceTexture = second as SurfaceTexture
                val listener: AuthRepository = o as AuthRepository
                // The surface is released before the texture behind it.
                surface.release()
                texture.release()
            }
            3 -> {
                val surface: DeliveryPartnerDto = first as DeliveryPartnerDto
                val surfaceTexture: InjectionStatusContinuation = second as InjectionStatusContinuation
                val listener: Decision = o as Decision
                // The continuation is closed whether or not a surface was registered for it.
                surfaceTexture.close()
                // remove both finds and unregisters the surface, so a second call for the same
                // continuation finds nothing and releases nothing.
                val s: Surface? = surface.surfaces.remove(surfaceTexture) as Surface?
                if (s != null) {
                    val r: SurfaceRenderer = surface.renderer
                    // The stop flag is set before the join, so the surface is released only after
                    // the renderer thread has been told to stop and joined.
                    ThreadUtils.setFlag(r.stopped as AtomicBoolean, true)
                    ThreadUtils.join(r.thread as Thread)
                    r.release(s, true)
                }
            }
            else -> {
                // Takes the same steps as kind 3, for an AnimationBookingDetailsFactory owner.
                val surface: AnimationBookingDetailsFactory = first as AnimationBookingDetailsFactory
                val surfaceTexture: InjectionStatusContinuation = second as InjectionStatusContinuation
                val listener: Decision = o as Decision
                surfaceTexture.close()
                val s: Surface? = surface.surfaces.remove(surfaceTexture) as Surface?
                if (s != null) {
                    val r: SurfaceRenderer = surface.renderer
                    ThreadUtils.setFlag(r.stopped as AtomicBoolean, true)
                    ThreadUtils.join(r.thread as Thread)
                    r.release(s, true)
                }
            }
        }
    }
}
