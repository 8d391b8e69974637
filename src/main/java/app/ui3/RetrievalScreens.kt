/*
 * Hosts the personal-data retrieval screen and a NavController lookup for fragments. The screen
 * resolves a success message and one message per PersonalDataType, wraps them with a snackbar host
 * state and a composition-scoped coroutine scope in a SwitchHandler, and feeds that handler the
 * events flow through ObserveEvents. findNavController climbs the fragment hierarchy looking for a
 * NavHost, then falls back to the fragment's own view and finally to a dialog fragment's window
 * decor view.
 */
package app.ui3

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.handlers.SwitchHandler
import androidx.navigation.NavController
import app.ui2.NavHost
import app.personaldata.PersonalDataType
import app.sets.ObserveEvents
import app.ui.components.NavigationIcon
import app.ui2.PathParser
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow

@Composable
fun personalDataRetrievalScreen(events: Flow<*>) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val successMessage = rememberString(R.string.personal_data_retrieval_success)
    // This map is rebuilt on every recomposition, but Map equality is structural, so as a remember
    // key it recreates the handler only when a resolved string actually changes.
    val defaultData = PersonalDataType.entries.associateWith { requestType ->
        rememberString(requestType.messageRes)
    }
    val handler = remember(coroutineScope, successMessage, defaultData) {
        SwitchHandler(coroutineScope, snackbarHostState, successMessage, defaultData)
    }
    ObserveEvents(events, handler)
    NavigationIcon(hostState = snackbarHostState)
}

fun Fragment.findNavController(): NavController {
    var currentFragment: Fragment? = this
    // At each level the fragment itself is checked first, then its parent manager's primary
    // navigation fragment, before moving one level up to parentFragment.
    while (currentFragment != null) {
        if (currentFragment is NavHost) {
            return currentFragment.navController
        }
        val primaryNavFragment =
            currentFragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNavFragment is NavHost) {
            return primaryNavFragment.navController
        }
        currentFragment = currentFragment.parentFragment
    }
    // This is reached only when no fragment in the chain, and no primary navigation fragment, was
    // a NavHost.
    val fragmentView = view
    if (fragmentView != null) {
        return PathParser.findNavController(fragmentView)
    }
    // A dialog fragment without its own view falls back to its dialog's window
    val parentView = (this as? DialogFragment)?.dialog?.window?.decorView
        ?: throw IllegalStateException("Fragment $this does not have a NavController set")
    return PathParser.findNavController(parentView)
}
