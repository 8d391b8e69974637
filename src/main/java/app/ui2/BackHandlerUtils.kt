package app.ui2

import android.view.View
import android.view.ViewParent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import backdispatch.CompositeBackDispatcher
import backhandler.BackEventHandler
import backhandler.BackHandlerKey
import com.md.mcdonalds.gomcdo.R

object BackHandlerUtils {
    /**
     * Registers a handler that invokes [onBack] on back events while [isBackEnabled] is true
     * and the lifecycle is started.
     *
     * @param isBackEnabled Whether the back callback is called when the back gesture or button is
     * triggered.
     * @param onBack Callback invoked on back events.
     */
    @Composable
    fun backHandler(
        isBackEnabled: Boolean = true,
        onBack: () -> Unit,
    ) {
        val navigationEventDispatcherOwner = LocalNavigationEventDispatcherOwner.current
        val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
        // The navigation event owner is preferred; it is an error for both owners to be missing.
        val owner: Any = navigationEventDispatcherOwner ?: onBackPressedDispatcherOwner
            ?: throw IllegalArgumentException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")

        // Unkeyed, so the dispatcher keeps the owners present at first composition.
        val dispatcher = remember {
            CompositeBackDispatcher(
                navigationEventDispatcherOwner?.navigationEventDispatcher,
                onBackPressedDispatcherOwner?.onBackPressedDispatcher,
            )
        }
        val compositeKey = currentCompositeKeyHashCode
        // The key combines owner and call-site hash; a new handler is created when the dispatcher
        // or hash changes.
        val handler = remember(dispatcher, compositeKey) {
            BackEventHandler(BackHandlerKey(owner, compositeKey)).apply {
                onBackCancelled = {}
            }
        }

        SideEffect {
            // Updated after every composition, so the newest onBack runs without re-registering
            // the handler.
            handler.onBack = onBack
        }

        // The handler is only enabled while the lifecycle is started.
        LifecycleStartEffect(isBackEnabled, handler) {
            handler.isBackEnabled = isBackEnabled
            onStopOrDispose {
                // Disabled on stop so that a stopped screen never consumes back events.
                handler.isBackEnabled = false
            }
        }

        DisposableEffect(dispatcher, handler) {
            dispatcher.addHandler(handler)
            // Registration follows the dispatcher and handler; the old pair is removed before a
            // new one is added.
            onDispose {
                dispatcher.removeHandler(handler)
            }
        }
    }

    /**
     * Returns the view's parent, or else the [ViewParent] stored in the
     * `view_tree_disjoint_parent` tag.
     */
    fun View.findDisjointParent(): ViewParent? =
        when {
            parent != null -> parent

            else -> {
                // Used only when the view has no real parent; a tag of any other type yields null.
                val tag = getTag(R.id.view_tree_disjoint_parent)
                if (tag is ViewParent) tag else null
            }
        }
}
