package app.analytics

import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.UserActionTracker

/**
 * The app's one tracker for Koin: a single AnalyticsTracker, also given out as the UserActionTracker that
 * MainViewModel looks up on the first tracked tab tap. app/di/AppKoinModule.kt (left out) defines it too, as
 * AnalyticsTracker(androidContext()), but the tracker takes no argument: it gets its Firebase instance itself.
 */
val analyticsTrackerModule = module {
    single { AnalyticsTracker() } bind UserActionTracker::class
}
