/*
 * Packs five suspend routines into one suspend function object, and the case index picks which one
 * `invoke` runs against the stored view model and argument. Each routine first reads the view
 * model's current state and returns quietly unless it has the expected type. Most routines then
 * set an in-progress state, call a service or repository and finally pass an action to the view
 * model's `handleAction`. The first two constructors fix the index at 0 and 3, and the third takes
 * it from the caller.
 */
package app.animation

import app.analytics.events.BirthdaySlotSelectedEvent
import app.analytics.events.WorkshopSlotSelectedEvent
import app.animation.StateTransitionLambda
import app.animation2.AnimationSlotSource
import app.animation2.BookingDetailsViewModel
import app.animation2.RestaurantHolder
import app.animation2.SlotLoaded
import app.delivery.cgu.CguAcceptedCoroutine
import app.delivery.cgu.CguAction
import app.delivery.cgu.DeliveryCguState
import app.delivery.cgu.DeliveryCguViewModel
import app.concurrency.ErrorHandlingViewModel
import app.home.actions.Loaded
import app.home.actions.NewsNavigationListener
import app.order3.OrderCard
import app.order3.ZenvaVanState
import app.passwordcheck.Cancelled
import app.passwordcheck.LoadedState
import app.passwordcheck.LoadingState
import app.passwordcheck.PasswordCheckViewModel
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.home.LoyaltyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend blocks run by several view models; the case index selects the block.
 */
class AnimationStateCoroutine private constructor(
  private val caseIndex: Int,
  private val viewModel: Any,
  private val argument: Any?
) : suspend (CoroutineScope) -> Unit {

  constructor(viewModel: AnimationViewModel, restaurant: Restaurant) : this(0, viewModel, restaurant)

  constructor(viewModel: PasswordCheckViewModel) : this(3, viewModel, null)

  /**
   * The caller picks the branch here: 1 and 2 go to the slot and CGU routines, and any index
   * outside 0..3 falls through to `runLoyalty`.
   */
  constructor(viewModel: ErrorHandlingViewModel, argument: Any?, caseIndex: Int) :
    this(caseIndex, viewModel, argument)

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    // Both casts are unchecked, so a view model or argument that does not match its index fails
    // with ClassCastException only when the block runs.
    when (caseIndex) {
      0 -> runSelectedRestaurant(viewModel as AnimationViewModel, argument as Restaurant)
      1 -> runSelectedSlot(viewModel as BookingDetailsViewModel, argument as AnimationSlotSource)
      2 -> runDeliveryCgu(viewModel as DeliveryCguViewModel, argument as DeliveryCgu)
      3 -> runPasswordCheck(viewModel as PasswordCheckViewModel)
      else -> runLoyalty(viewModel as LoyaltyViewModel, argument as List<OrderCard>)
    }
  }

  private suspend fun runSelectedRestaurant(viewModel: AnimationViewModel, restaurant: Restaurant) {
    // Only a Loaded state starts a reload; calls made while already Loading are dropped because
    // the state was switched on the next line.
    if (viewModel.stateHolder.state !is RestaurantAnimationInfoLoaded) return
    viewModel.setState(RestaurantAnimationInfoLoading(restaurant))
    // `collectLatest` cancels the running lambda whenever a newer value arrives, and this call
    // suspends until the flow completes.
    viewModel.partnerService.observe(restaurant)
      .collectLatest(StateTransitionLambda(viewModel, restaurant))
  }

  private suspend fun runSelectedSlot(v: BookingDetailsViewModel, v0: AnimationSlotSource) {
    val state = v.stateHolder.state as? SlotLoaded ?: return
    val slotsByMonth = state.slotsByMonth

    // Every month's slots are flattened into one list, and a payload not found there throws before
    // the repository or analytics are touched.
    if (!slotsByMonth.values.flatten().contains(v0.payload))
      throw IllegalStateException("Slot is not in the list")
    v.slotRepository.selectSlot(v0.payload)
    v.onSlotSelected(v0)
    val event = when (v.animationType) {
      is AnimationType.Birthday -> BirthdaySlotSelectedEvent
      is AnimationType.Workshop -> WorkshopSlotSelectedEvent
    }
    v.eventChannel.track(event)
    v.handleAction(RestaurantHolder)
  }

  private suspend fun runDeliveryCgu(v: DeliveryCguViewModel, v0: DeliveryCgu) {
    if (v.stateHolder.state !is DeliveryCguState) return
    v.setState(CguAction)
    val partner = v0.deliveryPartner
    v.useCase.acceptCgu(partner)
    v.handleAction(CguAcceptedCoroutine)
  }

  private suspend fun runPasswordCheck(v: PasswordCheckViewModel) {
    val state = v.stateHolder.state as? LoadedState ?: return
    // A Loaded state that is not ready for validation exits without changing state.
    if (!state.isValidationReady) {
      return
    }
    val password = state.password
    v.setState(LoadingState(password))
    val user = v.analytics.getCurrentUser()
    val email = user.email
    // `getOrThrow` rethrows a failed result, so `Cancelled` is dispatched only after a successful
    // check.
    v.passwordRepository.service.checkPassword(email, password).getOrThrow()
    v.handleAction(Cancelled)
  }

  private suspend fun runLoyalty(v: LoyaltyViewModel, cards: List<OrderCard>) {
    val state = v.stateHolder.state as? Loaded ?: return
    // `copy` keeps every other field of the Loaded state and replaces only the van state.
    val newState = state.copy(zenvaVan = ZenvaVanState(cards))
    v.setState(newState)
    // `&&` binds tighter than `||`. For example, with the feature off, orders refreshed and cards
    // holding orders, all three terms are false, so no navigation happens.
    if (v.isBirthdayFeatureEnabled || !v.hasRefreshedOrders ||
      !LoyaltyViewModel.hasOrders(cards) && !v.loyaltyUseCase.repository.isLoaded()) {
      v.handleAction(NewsNavigationListener)
    }
  }
}
