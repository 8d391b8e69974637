package app.startup

import appupdate.BooleanUseCase
import app.cart.banner.CartBannerViewModel
import app.common.KoinHelper
import app.location.GeofenceLifecycleObserver
import app.lifecycle4.DataSaveObserver
import app.shell.DefaultBase
import app.order.RecapHolder
import tracking.TrackingController
import fr.rallelix.mcdplus.databinding.ActivityMainBinding
import fr.rallelix.mcdplus.ui.MainActivity
import io.didomi.sdk.Didomi

/**
 * Types 0–4 resolve from the activity's Koin scope, 5 inflates the binding, and 6 and above build
 * view models. Any unlisted type yields CartBannerViewModel.
 */
class MainActivityDependencyProvider(val activity: MainActivity, val dependencyType: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when (dependencyType) {
            0 -> KoinHelper.scope(activity).get<GeofenceLifecycleObserver>(GeofenceLifecycleObserver::class, null, null)
            1 -> KoinHelper.scope(activity).get<Didomi>(Didomi::class, null, null)
            2 -> KoinHelper.scope(activity).get<TrackingController>(TrackingController::class, null, null)
            3 -> KoinHelper.scope(activity).get<DataSaveObserver>(DataSaveObserver::class, null, null)
            4 -> KoinHelper.scope(activity).get<RecapHolder>(RecapHolder::class, null, null)
            // Every call inflates a fresh binding, so the caller must keep one instance.
            5 -> ActivityMainBinding.inflate(activity.layoutInflater)
            6 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = KoinHelper.scope(activity)
                // The view model branches all pass the same store, extras and scope; only the
                // class differs.
                yl0.b_2.a(CheckoutViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            7 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = KoinHelper.scope(activity)
                yl0.b_2.a(DefaultBase::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            8 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = KoinHelper.scope(activity)
                yl0.b_2.a(BooleanUseCase::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            else -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = KoinHelper.scope(activity)
                yl0.b_2.a(CartBannerViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
        }
    }
}
