// Left out of the build (build/left-out.txt): the first commit's lines that the built
// MainActivityDependencyProvider.kt no longer holds (17 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of MainActivityDependencyProvider.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 34b446ed, cb27e94a, 3d0cff59.
package app.startup
import appupdate.BooleanUseCase
import app.common.KoinHelper
import app.lifecycle4.DataSaveObserver
import app.shell.DefaultBase
class MainActivityDependencyProvider(val activity: MainActivity, val dependencyType: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when (dependencyType) {
            0 -> KoinHelper.scope(activity).get<GeofenceLifecycleObserver>(GeofenceLifecycleObserver::class, null, null)
            1 -> KoinHelper.scope(activity).get<Didomi>(Didomi::class, null, null)
            2 -> KoinHelper.scope(activity).get<TrackingController>(TrackingController::class, null, null)
            3 -> KoinHelper.scope(activity).get<DataSaveObserver>(DataSaveObserver::class, null, null)
            4 -> KoinHelper.scope(activity).get<RecapHolder>(RecapHolder::class, null, null)
            6 -> {
                val scope = KoinHelper.scope(activity)
                yl0.b_2.a(CheckoutViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            7 -> {
                val scope = KoinHelper.scope(activity)
                yl0.b_2.a(DefaultBase::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            8 -> {
                val scope = KoinHelper.scope(activity)
                yl0.b_2.a(BooleanUseCase::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            else -> {
                val scope = KoinHelper.scope(activity)
                yl0.b_2.a(CartBannerViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
        }
    }
}
