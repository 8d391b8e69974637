// Left out of the build (build/left-out.txt): the first commit's lines that the built CoroutineBlocks.kt no longer
// holds (26 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CoroutineBlocks.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: f8ad3776,
// 1e57aa9e, 0644ca17, 27ac074b, 60345975, b53a189f, 3dfaced0.
// What was dropped, and the proof: zenvarel.registration.ui.CoroutineBlocks kinds 1, 3, 4 and else are created
// nowhere, or only by code that nothing reaches.
package zenvarel.registration.ui
import app.events.UpdateBirthOrPhone
import app.engagement.DataStoreViewModel
import app.home.actions.LoadedHomeState
import app.userinfo.LoyaltyCatalogStore
import payment.vehicle.ProductOfferViewModel
import stateholder.StateHolder
suspend fun runCoroutineBlock(
) {
  // ClassCastException. Any id outside 0–4 lands in the StateHolder branch.
  when (blockId) {
    0 -> {
      vm.cardRepository.emit(CardRegistrationRefresh)
    }
    1 -> {
      val repository = receiver as LoyaltyCatalogStore
      repository.updates.emit(UpdateBirthOrPhone(needUpdate = true))
    }
    3 -> {
      val homeViewModel = receiver as HomeViewModel
      val state2 = homeViewModel.stateHolder.state
      // Orders are pulled only once home is in the loaded state; otherwise this block does
      // nothing.
      val loadedState = (state2 as? LoadedHomeState)?.let { state2 }
      if (loadedState != null) {
        Logger.log("Pull orders")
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
