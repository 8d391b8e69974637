package fr.rallelix.mcdplus.core

import app.analytics3.AdjustTracker
import app.consent2.ConsentChecker
import app.feature2.PhoneVerificationArgs
import app.feature2.RegisterVerifyPhoneViewModel
import app.consent3.DidomiConsentProvider
import app.startup4.AppInfo
import app.userdata.UserDataChecker
import app.validation.AddressCheckUseCase
import app.validation.AddressValidator
import appupdate.AppUpdateChecker
import consent.CheckoutRepository
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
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
    // The phone verification screen (app.feature2.PhoneVerificationFragment, the SMS code): its view model takes the
    // screen's arguments (the first commit looks it up with them, app.payment.webflow.ViewModelFactory kind 17) and
    // the saved state, which holds the navigation arguments; the code check and the new code are the customer
    // repository's (the first commit's app.di4.FactoryFunction kinds 6 and 7).
    factory { AddressCheckUseCase(get()) }
    factory { AddressValidator(get()) }
    viewModel { (args: PhoneVerificationArgs) ->
        RegisterVerifyPhoneViewModel(get(), args.phoneNumber, get(), get(), get(), get(), get())
    }
}
