package tracking

import org.koin.dsl.module

/**
 * The tracking front (AnalyticsTracker) that the view models and fragments take, over the app's trackers: the
 * Firebase tracker (app.analytics.AnalyticsTracker, defined in mainModule) and the attribution tracker
 * (app.analytics3.AdjustTracker, fr.rallelix.mcdplus.core.pushModule). A tracker that the app builds later joins
 * this list.
 */
val trackingModule = module {
    single { AnalyticsTracker(listOf(get<app.analytics.AnalyticsTracker>(), get<app.analytics3.AdjustTracker>())) }
}
