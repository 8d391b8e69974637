package screen

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import session.UserSession

// Written from the restaurants screen's calls.

/**
 * Runs [block] once the user's session is loaded (the stored user read back), within the view's lifecycle: in
 * the favourite-change mode the list loads for the signed-in customer.
 */
fun Fragment.observeSession(session: UserSession, block: () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        session.loadStoredUser()
        block()
    }
}

/**
 * Lets the screen draw behind the system bars (inferred from the insets its views then apply), and runs
 * [onInsetsChanged] so they are asked for again.
 */
fun Fragment.setupWindow(onInsetsChanged: () -> Unit) {
    activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
    onInsetsChanged()
}
