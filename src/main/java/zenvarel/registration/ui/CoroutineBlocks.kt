package zenvarel.registration.ui

import actions.CardRegistrationRefresh
import app.events.UpdateBirthOrPhone
import androidx.lifecycle.lifecycleScope
import payment.cardregistration.CardRegistrationViewModel
import app.engagement.DataStoreViewModel
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import app.home.actions.Loaded
import logging.Logger
import app.userinfo.LoyaltyCatalogStore
import payment.vehicle.ProductOfferViewModel
import app.view.StateHolder

// Coroutine bodies shared by several screens, picked by their id.
suspend fun runCoroutineBlock(
  blockId: Int,
  receiver: Any,
) {
  // The receiver is cast without a check, so passing the wrong type for an id throws
  // ClassCastException. Any id outside 0–4 lands in the StateHolder branch.
  when (blockId) {
    0 -> {
      val vm = receiver as CardRegistrationViewModel
      vm.cardRepository.emit(CardRegistrationRefresh)
    }

    1 -> {
      val repository = receiver as LoyaltyCatalogStore
      repository.updates.emit(UpdateBirthOrPhone(needUpdate = true))
    }

    2 -> {
      val fragment = receiver as HomeFragment
      fragment.viewModel.homeEffects(fragment.viewLifecycleOwner.lifecycleScope)
    }

    3 -> {
      val homeViewModel = receiver as HomeViewModel
      val state2 = homeViewModel.stateHolder.state
      // Orders are pulled only once home is in the loaded state; otherwise this block does
      // nothing.
      val loadedState = (state2 as? Loaded)?.let { state2 }
      if (loadedState != null) {
        Logger.d("Pull orders")
        homeViewModel.launchTask { homeViewModel.refreshOrders(forceRefresh = true) }
      }
    }

    4 -> {
      val productOfferViewModel = receiver as ProductOfferViewModel
      (productOfferViewModel.args as DataStoreViewModel).refreshSettings(false)
    }

    else -> {
      val sh = receiver as StateHolder
      val state = sh.state
      // Clears both the flow and the plain value, so readers of either one see null.
      state.mutableStateFlow.value = null
      state.value = null
    }
  }
}
