package app.tracking

import app.events.AnalyticsEvent

/**
 * Sends the app's custom events (AnalyticsEvent: a name and its properties) to the CRM SDK. Written from its
 * implementer and readers: app.analytics4.BrazeEventAdapter implements it over a BrazeEventSender (the first
 * commit's Koin module binds the adapter under this name), and the marketing geofence's handler
 * (app.bundle2.ResourceBundle, its `config`) reports a restaurant entry through it.
 */
interface AnalyticsReporter {
    fun sendEvent(event: AnalyticsEvent)
}
