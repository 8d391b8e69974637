package featureflags

import timber.log.Timber

/**
 * Release builds: events go to the planted Timber trees at info level.
 */
class ReleaseSink : EventSinks.Sink {
    override fun send(name: String, params: Map<String, Any?>) {
        Timber.tag("Event").i(name)
    }
}
