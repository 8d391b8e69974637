package app.payment.options

import app.cart.LogoutCleaner
import app.coroutine.GeofencingInjector
import app.delivery.eligibility.RestaurantFallback
import app.order.preorder.OrderRef
import app.parking.preferences.ParkingFavoriteVehicleStore
import app.pods.selection.PodSelectionHolder
import app.register.LazyServices
import app.di4.Failure
import app.di4.GenericFailure
import app.result.Outcome
import app.di4.Success
import app.state.ParkingStateHolder
import app.state2.SourcedState
import app.storage2.AppPreferencesStore
import cart.memory.MemoryCartStore
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.payment.SatInjectionException
import geofencing3.GeofencingManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import loyalty.DaoProvider
import payment.source.PaymentStore
import app.order.checkout.PodViewModel
import app.preorder.PreOrderHolder
import session.SessionStore

class OrderSubmitter(
  private val orderRepo: OrderRef,
  private val ancvRepository: SessionStore,
  private val loyaltyProvider: DaoProvider,
  private val geofencingSessionManager: GeofencingInjector,
  private val cartFactory: LogoutCleaner,
  private val cartSyncManager: PodSelectionHolder,
  private val memoryCartRepository: MemoryCartStore,
  private val parkingBookingHolder: ParkingStateHolder,
  private val parkingBooking: SourcedState,
  private val geofencingManager: GeofencingManager,
  private val paymentConfigRepository: RestaurantFallback,
  private val dispatcherProvider: LazyServices,
  private val ancvPaymentFeatureHelper: ActiveInstrumentLoader,
  private val paymentSessionHolder: PaymentStore,
) {

  /**
   * Non-SAT orders succeed at once. Otherwise the check waits 2000 ms, and any Throwable from the
   * wait or the check becomes a SatInjectionException failure, dropping the cause.
   */
  private suspend fun sat(order: Order): Outcome {
    if (!order.isSAT) {
      return Success(Unit)
    }
    return try {
      delay(2000L)
      geofencingSessionManager.verifyInjectedOrder(order.ref, true)
      Success(Unit)
    } catch (e: Throwable) {
      GenericFailure(SatInjectionException())
    }
  }

  /**
   * Cart, pre-order, pod and parking state are cleared first, so they stay cleared even when
   * notifying or the SAT check fails. The SAT check runs only after notifying succeeds.
   */
  internal suspend fun finalize(order: Order): Outcome {
    ancvPaymentFeatureHelper.getTokenIfAvailable(order)
    if (loyaltyProvider.isEnabled()) {
      // A missing security key is stored as an empty string.
      ancvRepository.addSuccessOrder(order.ref, order.securityKey ?: "")
    }
    paymentSessionHolder.source = null
    val pre = orderRepo.delegate as PreOrderHolder
    pre.preferences.remove(AppPreferencesStore.PRE_ORDER)
    pre.current = null
    val holder = cartSyncManager.value as PodViewModel
    holder.preferences.remove(AppPreferencesStore.SELECTED_POD)
    holder.mutableTillsStateFlow.value = null
    holder.current = null
    cartFactory.clearCart()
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
    return sat(order)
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
