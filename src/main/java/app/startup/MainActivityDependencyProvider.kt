// Koin's view model resolution and the activity's scope lookup are Koin internals that Koin's own
// `by viewModel()`/`inject()` delegates use.
@file:OptIn(KoinInternalApi::class)

package app.startup

import app.payment.pos.PaymentInPosViewModel
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.cart.banner.CartBannerViewModel
import org.koin.android.ext.android.getKoinScope
import app.location.GeofenceLifecycleObserver
import app.auth.AuthEventsObserver
import app.main.MessagesViewModel
import app.order.RecapHolder
import tracking.TrackingController
import fr.rallelix.mcdplus.databinding.ActivityMainBinding
import fr.rallelix.mcdplus.ui.MainActivity
import io.didomi.sdk.Didomi

/**
 * Resolves one MainActivity dependency per call, chosen by dependencyType: 0–4 are looked up in
 * the activity's Koin scope with no qualifier or parameters, 5 inflates the layout binding, and 6
 * and above resolve view models.
 */
class MainActivityDependencyProvider(val activity: MainActivity, val dependencyType: Int): Function0<Any?> {
    override fun invoke(): Any? {
        // A Koin lookup with no matching definition fails here instead of returning null.
        return when (dependencyType) {
            0 -> activity.getKoinScope().get<GeofenceLifecycleObserver>(GeofenceLifecycleObserver::class, null, null)
            1 -> activity.getKoinScope().get<Didomi>(Didomi::class, null, null)
            2 -> activity.getKoinScope().get<TrackingController>(TrackingController::class, null, null)
            3 -> activity.getKoinScope().get<AuthEventsObserver>(AuthEventsObserver::class, null, null)
            4 -> activity.getKoinScope().get<RecapHolder>(RecapHolder::class, null, null)
            // Inflates a new ActivityMainBinding on every call; nothing here caches it, so each
            // invocation yields a distinct binding.
            5 -> ActivityMainBinding.inflate(activity.layoutInflater)
            6 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // View models go through the activity's ViewModelStore and default creation extras
                // with its Koin scope, the same path Koin's viewModel() delegate takes, so the
                // store decides whether an existing instance is reused.
                resolveViewModel(MainViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
            7 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                resolveViewModel(MessagesViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
            8 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                resolveViewModel(PaymentInPosViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
            else -> {
                // Every dependencyType outside 0–8, negative values included, lands here and
                // yields the cart banner view model.
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                resolveViewModel(CartBannerViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
        }
    }
}
