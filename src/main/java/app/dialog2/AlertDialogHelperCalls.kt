package app.dialog2

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dao.DaoProvider
import kotlinx.coroutines.launch

/**
 * The fragment helpers of AlertDialogHelper.kt (a file of extensions) under the object name and call forms some
 * screens use (`AlertDialogHelper.setUp(fragment, arcMotion)`, `AlertDialogHelper.bind(fragment, guestCheck,
 * action)`). `setUp` hands on to setupSharedElementTransition.
 */
object AlertDialogHelper {
    fun setUp(fragment: Fragment, arcMotion: Boolean) = fragment.setupSharedElementTransition(arcMotion)

    /**
     * Runs [function] once the fragment's view is up when the user is a guest. Inferred from its two callers:
     * the orders history leaves the screen (a guest has no orders), the catalog deep link looks up the nearest
     * restaurant (a guest has no favourite one).
     */
    fun bind(fragment: Fragment, isUserAGuestUseCase: DaoProvider, function: () -> Unit) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            if (isUserAGuestUseCase.isGuest()) function()
        }
    }
}
