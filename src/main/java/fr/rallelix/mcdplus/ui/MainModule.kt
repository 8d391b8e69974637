package fr.rallelix.mcdplus.ui

import android.app.Activity
import app.analytics.AnalyticsTracker
import app.auth.AuthEventsObserver
import app.cart.banner.CartBannerViewModel
import app.deeplink.DynamicLinkListener
import app.location.GeofenceLifecycleObserver
import app.main.MessagesViewModel
import app.order.RecapHolder
import app.payment.pos.PaymentInPosViewModel
import app.startup.MainViewModel
import com.squareup.picasso.Downloader
import com.squareup.picasso.OkHttp3Downloader
import garsavan.SatOrderNavigator
import io.didomi.sdk.Didomi
import navigation.NavigationRouter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.UserActionTracker

/**
 * The view models of MainActivity and the other definitions it asks Koin for.
 */
val mainModule = module {
    // The user-action tracker is looked up on the first tracked tab tap: the app's one AnalyticsTracker
    // (app/di/AppKoinModule.kt, left out, defines it too, as AnalyticsTracker(androidContext()), but the
    // tracker takes no argument: it gets its Firebase instance itself).
    viewModel { MainViewModel(androidContext(), inject(), get()) }
    single { AnalyticsTracker() } bind UserActionTracker::class
    viewModel { PaymentInPosViewModel() }
    // The activity's message board, shared with the screens that post confirmations to it.
    viewModel { MessagesViewModel() }

    // Picasso's downloader (MainActivity builds the Picasso singleton with it): OkHttp with a disk cache.
    single<Downloader> { OkHttp3Downloader(androidContext()) }

    // The observer of authentication events that MainActivity adds to its lifecycle.
    factory { AuthEventsObserver() }

    // The consent SDK's own instance (app/di/AppKoinModule.kt has the same definition; it is left out).
    single<Didomi> { Didomi.getInstance() }

    // The dynamic link that opened the activity: the data of its launch intent. Later links arrive
    // through onNewIntent.
    factory<DynamicLinkListener>(named("FIREBASE")) { (activity: Activity) ->
        DynamicLinkListener { callback -> activity.intent?.data?.let(callback) }
    }

    // The cart banner's count and total (MainActivityHandler type 4 shows them).
    viewModel { CartBannerViewModel(get(), get(), get(), get(), get()) }

    // The order recap state shared with the eat type and restaurant choosers: one for the process.
    single { RecapHolder(get()) }
    // The table-service order's way in.
    factory { SatOrderNavigator(get(), get(), get(), get()) }
    factory { NavigationRouter(get()) }
    factory { NavigationRouter.App(get()) }

    // Pauses, resumes and stops the geofencing SDK with the activity.
    factory { GeofenceLifecycleObserver(get(), get(), get(), get(), get()) }
}
