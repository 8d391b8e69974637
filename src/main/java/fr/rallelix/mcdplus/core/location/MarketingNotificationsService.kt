package fr.rallelix.mcdplus.core.location

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.location.FunctionHolder
import app.location.GeofenceLifecycleObserver
import app.analytics2.RestaurantSelector
import app.register.LazyServices
import org.koin.android.ext.android.inject
import tracking.TrackingController
import notification.MarketingServiceChannel
import user.ConsentChannel

/**
 * Foreground location service that is also its own LifecycleOwner. Lifecycle observers are
 * attached only after marketing-notification consent is confirmed.
 */
internal class MarketingNotificationsService : Service(), LifecycleOwner {

    // The services below come from Koin, each on first use (app/location/ServiceProvider.java,
    // kinds 0 to 3, is the compiled form of these lookups).
    private val configRepository: RestaurantSelector by inject()

    val notificationsLazy: LazyServices by inject()

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private val lifecycleRegistry = LifecycleRegistry(this)
    private val lifecycleObserver: GeofenceLifecycleObserver by inject()

    private val sessionLazy: TrackingController by inject()

    val coroutineScope by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainScope()
    }

    // Told the GPS state (on resume and on each change): the service stops once GPS is off.
    private val stateObserver = FunctionHolder { isGpsEnabled -> if (isGpsEnabled == false) stopSelf() else Unit }

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // Any failure while building the notification or going foreground is swallowed, so
        // onCreate never throws.
        runCatching {
            // Touches the channel holder object so that it is initialised
            MarketingServiceChannel
            val notification = NotificationCompat.Builder(this, "MCDO_CHANNEL_MARKETING_SERVICE").build()
            // The three-argument startForeground with a service type exists only from API 29 (Q),
            // where a location-type foreground service must declare it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    Int.MAX_VALUE,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION,
                )
            } else {
                startForeground(
                    Int.MAX_VALUE,
                    notification,
                )
            }
        }
    }

    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()

        // These observers may never have been added, if consent was off or the check had not
        // finished.
        lifecycleRegistry.removeObserver(lifecycleObserver)
        lifecycleRegistry.removeObserver(stateObserver)
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // The consent check runs asynchronously on the main scope, so onStartCommand returns
        // before the observers are attached. When consent is off or cannot be read, the service
        // stops itself.
        coroutineScope.launch {
            if (!isMarketingNotificationsEnabled()) {
                stopSelf()
                return@launch
            }
            lifecycleRegistry.addObserver(lifecycleObserver)
            lifecycleRegistry.addObserver(stateObserver)
        }
        // The system may recreate the service after killing it, and then the consent check runs
        // again.
        return START_STICKY
    }

    // Any failure while loading the user counts as "not enabled"
    private suspend fun isMarketingNotificationsEnabled(): Boolean = runCatching {
        configRepository.fetch().isChannelEnabled(ConsentChannel.MARKETING_NOTIFICATIONS)
    }.getOrElse { if (it is CancellationException) throw it else false }
}
