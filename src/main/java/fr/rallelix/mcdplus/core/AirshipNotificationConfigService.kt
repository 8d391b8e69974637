/*
 * Runs a foreground service that hosts geofencing, GPS-state and store-data observers on its own
 * lifecycle, but only when fine location, coarse location and (on Android 14 and later)
 * foreground-service location permissions are all granted. The service is its own LifecycleOwner.
 * onCreate moves the registry to CREATED and adds the observers, onStartCommand moves it to
 * STARTED, and onDestroy moves it to DESTROYED, so every observer's callbacks follow the service's
 * life. If a permission is missing, the service stops itself without going to the foreground. The
 * GPS listener's callback also stops it whenever it reports GPS off.
 */
package fr.rallelix.mcdplus.core

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import f1.ForegroundNotifications
import fr.rallelix.mcdplus.core.location.GPSAdapterStateListener
import fr.rallelix.mcdplus.core.location.GeofencingListener
import fr.rallelix.mcdplus.domain.storedata.StoreDataUseCase
import org.koin.android.ext.android.inject
import qk.NotificationChannelIds

class AirshipNotificationConfigService : Service(), LifecycleOwner {

    /**
     * Int.MAX_VALUE serves as the foreground notification id, and both startForeground paths below
     * pass this same id.
     */
    private val notificationId: Int = Int.MAX_VALUE

    /**
     * Owned by the service; observers added to it receive lifecycle events only as the service
     * marks states below.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Resolved lazily through Koin, so this listener and the store-data use case are created only
     * when onCreate reaches the permission-granted branch.
     */
    private val lazyGeofencingListener: Lazy<GeofencingListener> = inject()

    private val lazyUnusedDependency: Lazy<Any> = inject()

    private val lazyStoreDataUseCase: Lazy<StoreDataUseCase> = inject()

    /**
     * Stops the service whenever the callback receives false, meaning GPS was reported off.
     */
    private val gpsAdapterStateListener: GPSAdapterStateListener =
        GPSAdapterStateListener { isEnabled ->
            if (!isEnabled) {
                stopSelf()
            }
        }

    override fun onCreate() {
        super.onCreate()
        // Marked before the permission checks, so each observer added later is brought up to
        // CREATED as it is added.
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
        val fineLocationGranted =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        val coarseLocationGranted =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        // Before Android 14 this check counts as granted, so only fine and coarse location decide
        // on those releases.
        val foregroundLocationGranted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.FOREGROUND_SERVICE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true // Permission FOREGROUND_SERVICE_LOCATION introduced on Android 14.
            }
        // All three checks must hold. For example, if fine location is granted but coarse is
        // denied, no observer is added, nothing goes to the foreground, and stopSelf is called.
        if (fineLocationGranted && coarseLocationGranted && foregroundLocationGranted) {
            lifecycleRegistry.addObserver(lazyGeofencingListener.value)
            lifecycleRegistry.addObserver(gpsAdapterStateListener)
            lifecycleRegistry.addObserver(lazyStoreDataUseCase.value)
            // Empty notification on the foreground-service channel; a foreground service must show
            // one.
            val notification =
                NotificationCompat.Builder(this, NotificationChannelIds.FOREGROUND_SERVICE.id).build()
            // From Android Q onward the start goes through ForegroundNotifications with the same
            // id and notification; older releases call startForeground directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundNotifications.startForeground(
                    this,
                    notificationId,
                    notification,
                )
            } else {
                startForeground(notificationId, notification)
            }
        } else {
            stopSelf()
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Every start command re-marks STARTED. START_STICKY asks the system to recreate the
        // service if it is killed.
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
        return START_STICKY
    }

    override fun onDestroy() {
        // DESTROYED is marked before super, so observers run their teardown before the service's
        // own.
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
