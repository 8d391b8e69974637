// Left out of the build (build/left-out.txt): the first commit's lines that the built
// MarketingNotificationsService.kt no longer holds (14 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of MarketingNotificationsService.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 15e00707, 608aa102.
package fr.rallelix.mcdplus.core.location
import account.AccountRepository
internal class MarketingNotificationsService : Service(), LifecycleOwner {
    private val configRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AccountRepository(this)
    }
    private val notificationsLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NotificationsHelper(this)
    }
    private val lifecycleObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GeofenceLifecycleObserver(this)
    }
    private val sessionLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BaseGeofenceCallback(this)
    }
    private val coroutineScope by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    }
    override fun onCreate() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED)
    }
    override fun onDestroy() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED)
    }
    override fun onStartCommand(
    ): Int {
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED)
    }
    private suspend fun isMarketingNotificationsEnabled(): Boolean = runCatching {
        configRepository.getUser().isChannelEnabled(ConsentChannel.MARKETING_NOTIFICATIONS)
    }.getOrDefault(false)
}
