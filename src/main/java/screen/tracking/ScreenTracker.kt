package screen.tracking

import android.app.Activity
import analytics.customvar.CustomVar
import com.google.firebase.messaging.z_2
import config.Config
import events.ScreenEvent
import glasspane.GlassPane
import listener.ScreenListener
import logging.Logger
import preferences.PreferenceKey
import session.Session
import app.ui3.isFeatureEnabled

/**
 * Sends Activity and WebView screen events.
 */
internal class ScreenTracker(
    private val screenListener: ScreenListener,
    private val glassPane: GlassPane,
    private val eventFactory: z_2,
    private val session: Session,
    private val logger: Logger,
) {

    /** When true, the next screen change is sent even if the screen stayed the same. */
    var isTransition: Boolean = false

    /**
     * Sends a screen event and, when enabled, an End Of Screen View event for the previous screen
     */
    internal fun sendScreenEvent(
        screenId: Int,
        screenTitle: String,
        screenPath: String,
        customVars: Array<CustomVar>,
        glassPanePreviousScreen: String?,
    ) {
        // Inside this block `glassPane` is `session.first`, not the constructor's `glassPane`.
        // Both events below go through it.
        session.let { session ->
            session.first.let { glassPane ->
                val screenHit = (eventFactory.f(4, screenPath) as ScreenEvent).also {
                    it.screenId = screenId
                    it.title = screenTitle
                    it.customVars = customVars
                    session.fifth = it
                }
                session.third[PreferenceKey.SCREEN_TIMESTAMP] = screenHit.timeStamp
                // The end-of-screen event needs the flag and a non-zero duration. It goes out
                // before the new screen event, so the previous screen closes first.
                if (isFeatureEnabled(Config.instance, "endofscreenview_event") && screenHit.duration != 0) {
                    val endOfScreenEvent = eventFactory.f(24, glassPanePreviousScreen)
                    glassPane.send(endOfScreenEvent)
                }
                glassPane.send(screenHit)
            }
        }
    }

    /**
     * Sends a Screen Event when the tracked screen changed, or during a transition, and stores the
     * current screen in [GlassPane].
     */
    internal fun handleScreenChanged(activity: Activity?, screenTitle: String) {
        val currentScreen = screenListener.getTrackingScreenName(activity, screenTitle)
        val previousScreen = glassPane.screenPath

        // During Transition State even if same screen we to send it
        val trackingScreenName: String? = if (isTransition) {
            previousScreen ?: currentScreen
        } else {
            when (currentScreen) {
                // Outside a transition, an unchanged screen sends nothing.
                previousScreen -> null
                else -> currentScreen
            }
        }
        // Returning here leaves `isTransition` unchanged.
        if (trackingScreenName == null) return
        glassPane.screenPath = trackingScreenName
        glassPane.screenTitle = screenTitle
        // The stored custom vars and the event share one empty array instance.
        val sharedValues = EMPTY_ITEMS
        glassPane.customVars = sharedValues
        sendScreenEvent(1, screenTitle, trackingScreenName, sharedValues, previousScreen)

        val message = if (activity != null) {
            "[handleScreenChanged]: Was called for activity: [$activity]"
        } else {
            "[handleScreenChanged]: Was called for WebView"
        }
        logger.d(message)
        // The transition flag is cleared only after an event was sent.
        isTransition = false
    }

    companion object {
        /** A fixed empty array to avoid allocations. */
        internal val EMPTY_ITEMS = emptyArray<CustomVar>()
    }
}
