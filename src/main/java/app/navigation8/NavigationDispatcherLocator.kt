/*
 * Resolves a navigation event dispatcher owner from inside Compose code. It first uses the owner
 * provided through the composition local. When nothing is provided, it walks up from the hosting
 * view to the nearest ancestor tagged with an owner. Composables can therefore find an owner
 * whether it was provided explicitly or attached to the view tree.
 */
package app.navigation8

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import app.navigationevent.NavigationEventDispatcherOwner
import app.ui2.ViewTreeUtils
import com.md.mcdonalds.gomcdo.R

object NavigationDispatcherLocator {

    /**
     * Defaults to null, so the view tree walk runs unless a provider supplies an owner.
     */
    val LocalNavigationEventDispatcherOwner = staticCompositionLocalOf<NavigationEventDispatcherOwner?> {
        null
    }

    /**
     * Provides the dispatcher owner from the composition, or else the nearest one tagged in the view tree.
     */
    val currentNavigationEventDispatcher: NavigationEventDispatcherOwner?
        @Composable
        get() = LocalNavigationEventDispatcherOwner.current ?: run {
            var view: View? = LocalView.current
            var owner: NavigationEventDispatcherOwner? = null
            // The loop stops at the first view carrying the tag, and it also stops when the walk
            // leaves the hierarchy.
            while (owner == null && view != null) {
                owner = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner) as? NavigationEventDispatcherOwner
                if (owner == null) {
                    // A parent that is not a View ends the walk, and the result is then null.
                    view = ViewTreeUtils.getParent(view) as? View
                }
            }
            owner
        }
}
