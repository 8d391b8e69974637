package app.location

import android.location.Location
import android.os.RemoteException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import app.ui2.ListenerKeys
import fusedlocation.LocationClient
import fusedlocation.LocationProvider
import locationsettings.LocationUpdateCallback
import tasks.TaskSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * One class with two modes chosen by kind. Mode 0 streams every fix into a ProducerScope. Mode 1
 * completes a TaskSource once and then unregisters. target and client are cast according to kind,
 * so each constructor must pair them as shown.
 */
class LocationCallbackAdapter private constructor(
    private val kind: Int,
    private val target: Any,
    private val client: Any
) : LocationUpdateCallback() {
    /**
     * Creates a LocationCallback that is passed to the FusedLocationProvider for continuous location updates.
     *
     * @param scope The producer scope that receives the location updates.
     * @param provider The location provider used once a location becomes available.
     */
    constructor(scope: ProducerScope<Location>, provider: LocationProvider) : this(0, scope, provider)

    /**
     * Creates a LocationCallback that is passed to the FusedLocationProvider for a single location request.
     * The callback is automatically removed after a location is received.
     *
     * @param fusedLocationProviderClient The client to remove the location update.
     * @param continuation The task source completed with the last location.
     */
    constructor(
        fusedLocationProviderClient: LocationClient,
        continuation: TaskSource
    ) : this(1, continuation, fusedLocationProviderClient)

    /**
     * Mode 1 keeps the default availability handling.
     */
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        when (this.kind) {
            0 -> {
                // When d is below 1000, the provider is initialised again on the IO dispatcher
                // against the same scope.
                if (locationAvailability.d < 1000) {
                    @Suppress("UNCHECKED_CAST")
                    val scope = this.target as ProducerScope<Location>
                    scope.launch(Dispatchers.IO) {
                        (this@LocationCallbackAdapter.client as LocationProvider).init(scope)
                    }
                }
            }
            else -> super.onLocationAvailability(locationAvailability)
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        when (this.kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = this.target as ProducerScope<Location>
                // trySend never suspends. A fix the channel cannot take right now is dropped
                // instead of blocking the callback thread.
                for (location in locationResult.locations) {
                    scope.trySend(location)
                }
            }
            else -> {
                (this.target as TaskSource).setResult(
                    locationResult.lastLocation
                )
                // The task result is set before removal, so a failed unregister cannot leave it
                // pending. The removal key is built from this instance, and a RemoteException is
                // ignored.
                try {
                    (this.client as LocationClient).removeLocationUpdates(
                        ListenerKeys.createKey(this, "GetCurrentLocation"),
                        false,
                        TaskSource()
                    )
                } catch (e: RemoteException) {
                }
            }
        }
    }
}
