// Left out of the build (build/left-out.txt): the first commit's lines that OrderSubmitter.kt no longer holds (6
// lines; and the parts of finalize whose classes the build does not hold), moved here unchanged, in the declarations they stood in. Why: lines of OrderSubmitter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: df42d132,
// 740a24fe, 3dfaced0.
package app.payment.options
import pods.state.PodViewModel
import preorder.cache.PreOrderHolder
class OrderSubmitter(
) {
  private suspend fun sat(order: Order): Outcome {
    if (!order.isSAT()) {
    }
  }
  internal suspend fun finalize(order: Order): Outcome {
    pre.preferences.remove(AppPreferencesStore.preOrderKey)
    holder.preferences.remove(AppPreferencesStore.selectedPodKey)
  }
  private suspend fun notifyRestaurant(order: Order): Outcome {
    if (order.isClickAndReadyParking()) {
    }
  }
}
import app.parking.preferences.ParkingFavoriteVehicleStore
import app.pods.selection.PodSelectionHolder
import app.state.ParkingStateHolder
import app.state2.SourcedState
import cart.memory.MemoryCartStore
import loyalty.DaoProvider
import app.order.checkout.PodViewModel
import session.SessionStore
import geofencing3.GeofencingManager
import kotlinx.coroutines.withContext
import app.delivery.eligibility.RestaurantFallback
import app.register.LazyServices
// finalize's parts that wait on classes the build does not hold: session.SessionStore, loyalty.DaoProvider,
// app.pods.selection.PodSelectionHolder, cart.memory.MemoryCartStore, app.state.ParkingStateHolder,
// app.parking.preferences.ParkingFavoriteVehicleStore, ActiveInstrumentLoader (nowhere), app.state2.SourcedState (left
// out); notifyRestaurant: GeofencingManager has no registerOrder and its geofence repository no isEnabled.
class OrderSubmitter(
  private val ancvRepository: SessionStore,
  private val loyaltyProvider: DaoProvider,
  private val cartSyncManager: PodSelectionHolder,
  private val memoryCartRepository: MemoryCartStore,
  private val parkingBookingHolder: ParkingStateHolder,
  private val parkingBooking: SourcedState,
  private val geofencingManager: GeofencingManager,
  private val paymentConfigRepository: RestaurantFallback,
  private val dispatcherProvider: LazyServices,
  private val ancvPaymentFeatureHelper: ActiveInstrumentLoader,
) {
  internal suspend fun finalize(order: Order): Outcome {
    ancvPaymentFeatureHelper.getTokenIfAvailable(order)
    if (loyaltyProvider.isEnabled()) {
      // A missing security key is stored as an empty string.
      ancvRepository.addSuccessOrder(order.ref, order.securityKey ?: "")
    }
    val holder = cartSyncManager.value as PodViewModel
    holder.preferences.remove(AppPreferencesStore.SELECTED_POD)
    holder.mutableTillsStateFlow.value = null
    holder.current = null
    memoryCartRepository.clear()
    // The favorite vehicle is saved only when a vehicle and its id are both present.
    parkingBooking.state.state?.let { vehicle ->
      vehicle.id?.let { vehicleId ->
        val store = parkingBooking.source as ParkingFavoriteVehicleStore
        store.saveFavoriteVehicleId(vehicleId.toLong())
      }
    }
    val state = parkingBookingHolder.state
    state.mutableTillsStateFlow.value = null
    state.vehicle = null
    val notifyResult = notifyRestaurant(order)
    if (notifyResult is Failure) {
      return notifyResult
    }
  }

  private suspend fun notifyRestaurant(order: Order): Outcome {
    // With geofencing disabled, or for click-and-ready parking orders, there is nothing to
    // register.
    if (!geofencingManager.geofenceRepository.isEnabled()) {
      return Success(Unit)
    }
    if (order.isClickAndReadyParking) {
      return Success(Unit)
    }
    // No restaurant gives a failure. Registration runs on the io dispatcher, and its exceptions
    // are not caught here.
    return paymentConfigRepository.restaurant?.let { restaurant ->
      withContext(dispatcherProvider.io) {
        geofencingManager.registerOrder(restaurant, order)
      }
      Success(Unit)
    } ?: GenericFailure(IllegalStateException())
  }
}
