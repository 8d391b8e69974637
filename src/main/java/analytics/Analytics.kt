package analytics

import android.view.View
import app.ui2.UpdateRequired
import logging.Logger

/**
 * The app's analytics as the forced update screen calls it (UpdateRequiredFragment; its other importer,
 * app.di4.DependencyDefinition, is left out). Written: the class exists nowhere. Its calls go to the tracking front:
 * the screen shown is the UpdateRequired user event (tracked as "update_required"). The tracking front has no event
 * for the store button, so that click is only logged.
 */
class Analytics(private val tracker: AnalyticsTracker) {

    fun cpUpdateRequired() {
        tracker.track(UpdateRequired)
    }

    fun cpOpenStoreClicked(view: View) {
        Logger.d("Update required: open store clicked (${view.id})")
    }
}
