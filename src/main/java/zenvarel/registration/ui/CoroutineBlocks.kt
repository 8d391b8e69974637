package zenvarel.registration.ui

import actions.CardRegistrationRefresh
import androidx.lifecycle.lifecycleScope
import payment.cardregistration.CardRegistrationViewModel
import fr.rallelix.mcdplus.ui.home.HomeFragment

// Coroutine bodies shared by several screens, picked by their id.
suspend fun runCoroutineBlock(
  blockId: Int,
  receiver: Any,
) {
  // The receiver is cast without a check, so passing the wrong type for an id throws
  // ClassCastException.
  when (blockId) {
    0 -> {
      val vm = receiver as CardRegistrationViewModel
      // cardRepository is the view model's analytics tracker, so the action is reported with track.
      vm.cardRepository.track(CardRegistrationRefresh)
    }

    2 -> {
      val fragment = receiver as HomeFragment
      fragment.viewModel.homeEffects(fragment.viewLifecycleOwner.lifecycleScope)
    }

    // Ids 1, 3, 4 and the other ids are started by no project file and were removed; an unknown
    // id is a caller's error.
    else -> throw IllegalArgumentException("Unknown block id: $blockId")
  }
}
