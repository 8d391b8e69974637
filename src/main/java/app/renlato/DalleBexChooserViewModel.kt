package app.renlato

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.cart.CartFlowProvider
import app.concurrency.ErrorHandlingViewModel
import app.delivery.eligibility.RestaurantFallback
import app.eattypes.DalleBexProvider2
import app.loyalty.LoyaltyRepository
import app.payment.webflow.CardStateBase

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DalleBexChooserViewModel(
  handle: SavedStateHandle,
  private val restaurantRepository: DalleBexProvider2,
  private val dalleBexUseCase: RestaurantFallback,
  val analyticsTracker: CartFlowProvider,
  val orderRepository: LoyaltyRepository,
) : ErrorHandlingViewModel(handle, InitialDalleBexState) {
  init {
    observeEatTypes()

    // This one-shot load takes only the first value of each flow. Later status changes reach the
    // state through observeEatTypes.
    launch {
      // Load the restaurant of the current eat type and the status of its eat types
      val dalleBex = analyticsTracker.getDalleBex()
      val restaurant = dalleBexUseCase.execute(dalleBex).first()
      val eatTypesWithStatus = restaurantRepository.getEatTypesWithStatus().first()

      dispatch { DalleBexState(eatTypesWithStatus = eatTypesWithStatus, restaurant = restaurant) }
    }
  }

  fun observeEatTypes() {
    viewModelScope.launch {
      // With collectLatest, a newer status emission cancels the handling of the previous one.
      restaurantRepository.getEatTypesWithStatus().collectLatest { eatTypesWithStatus ->
        val state = currentState

        dispatch {
          // Statuses that arrive before the initial load has produced an DalleBexState leave the
          // state unchanged. The load then supplies its own first statuses.
          if (state is DalleBexState) {
            state.copy(eatTypesWithStatus = eatTypesWithStatus)
          } else {
            state
          }
        }
      }
    }
  }

  override suspend fun onError(exception: Exception, errorContext: app.events3.UiState): Boolean = false
}
