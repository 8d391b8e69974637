package fr.rallelix.mcdplus.core

import app.analytics3.AdjustTracker
import app.consent2.ConsentChecker
import app.consent3.DidomiConsentProvider
import app.startup4.AppInfo
import app.userdata.UserDataChecker
import appupdate.AppUpdateChecker
import consent.CheckoutRepository
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The push, attribution and consent area's definitions: the attribution tracker, one for the process (the tracking
 * front, trackingModule, hands it the user's actions and the attribution consent); the consent SDK's provider (the
 * SDK's instance from mainModule, a background scope, the dispatchers) and the start-up step that applies the
 * user's consent choices to the trackers (DEFAULT group); the Play review library's manager (the store's review
 * prompt that the home asks for).
 */
val pushModule = module {
    single { AdjustTracker() }
    single { DidomiConsentProvider(get(), get(), get()) } bind ConsentChecker::class
    factory { CheckoutRepository(get(), lazy { get<tracking.AnalyticsTracker>() }, lazy { get<AppUpdateChecker>() }) } bind AppInfo::class
    // The app's update check (app.di6.DefinitionDispatcher kind 7) over the saved-data check and the tracking front.
    factory { AppUpdateChecker(get(), get()) }
    factory { UserDataChecker(get()) }
    single<ReviewManager> { ReviewManagerFactory.create(androidContext()) }
}
