package zenvarel.registration.ui

import androidx.lifecycle.lifecycleScope
import fr.rallelix.mcdplus.ui.home.HomeFragment

// Coroutine bodies shared by several screens, picked by their id.
suspend fun runCoroutineBlock(
  blockId: Int,
  receiver: Any,
) {
  // The receiver is cast without a check, so passing the wrong type for an id throws
  // ClassCastException.
  when (blockId) {
    2 -> {
      val fragment = receiver as HomeFragment
      fragment.viewModel.homeEffects(fragment.viewLifecycleOwner.lifecycleScope)
    }

    // Ids 0, 1, 3, 4 and the other ids are started by nothing the app runs and were removed; an
    // unknown id is a caller's error.
    else -> throw IllegalArgumentException("Unknown block id: $blockId")
  }
}
