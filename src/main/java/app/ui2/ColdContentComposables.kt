/*
 * Renders a rich-text content screen from a loading or loaded state, and installs a back handler
 * that works with either of two dispatcher sources. ColdContentScreen shows a header while loading
 * and a scrollable, styled rich-text body once loaded, passing link taps to the given listener.
 * BackPressEffect builds one handler per dispatcher and composition position, refreshes its
 * callback after every composition, ties its enabled flag to the started lifecycle state, and
 * registers it with the dispatcher until it leaves composition.
 */
package app.ui2

import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import app.coroutines2.LinkClickListener
import app.legals.LoadedState
import app.legals.LoadingState
import app.richtext.Text2
import app.theme.CornerShapes
import app.theme.FontCache
import app.theme.McDoTypography
import app.ui.components.Header
import app.ui3.RecapColors
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.legals.detail.ColdContentState
import kotlinx.coroutines.flow.Flow

object ColdContentComposables {

    @Composable
    fun ColdContentScreen(
        state: ColdContentState,
        onLinkClick: LinkClickListener,
        modifier: Modifier,
    ) {
        // The scroll state is remembered above the state switch, so the same instance is kept
        // across recompositions whichever branch is shown.
        val scrollState = rememberScrollState()

        when (state) {
            is LoadingState -> Header()
            is LoadedState -> {
                // Only the first page-content entry is read; a null domain, an empty list or any
                // missing link in the chain gives an empty string instead of failing.
                val data = state.domain?.pageContent?.firstOrNull()?.richText?.content.orEmpty()

                // The caller's modifier is applied only in the loaded branch. The link style is
                // the body style with only its color changed.
                Text2(
                    text = data,
                    onLinkClick = { onLinkClick.onLinkClicked(it) },
                    modifier = modifier
                        .verticalScroll(scrollState)
                        .padding(
                            horizontal = FontCache.cache.current.normal,
                        ),
                    style = app.theme.McDoTypography.cache.current.largeBody02.copy(
                        color = CornerShapes.CORNER_SHAPES.current.textColors.primary,
                    ),
                    linkTextStyle = app.theme.McDoTypography.cache.current.largeBody02.copy(
                        color = RecapColors.colorResource(R.color.lightGreen),
                    ),
                )
            }
        }
    }

    @Composable
    fun BackPressEffect(enabled: Boolean, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
        val navigationDispatcherOwner = LocalNavigationEventDispatcherOwner.current
        val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
        // The navigation-event owner wins when both are present; the legacy owner is used only as
        // a fallback, and having neither fails fast through require.
        val dispatcherOwner = navigationDispatcherOwner ?: onBackPressedDispatcherOwner
        require(dispatcherOwner != null) {
            "No NavigationEventDispatcherOwner was provided via " +
                "LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner " +
                "was provided via LocalOnBackPressedDispatcherOwner. Please provide one " +
                "of the two."
        }

        // remember has no keys here, so the dispatchers captured on the first composition stay in
        // use even if either composition local later changes.
        val dispatcherState = remember {
            BackDispatchers(
                navigationEventDispatcher = navigationDispatcherOwner?.navigationEventDispatcher,
                legacyDispatcher = onBackPressedDispatcherOwner?.onBackPressedDispatcher,
            )
        }

        val scope = rememberCoroutineScope()
        val compositeKeyHash = currentCompositeKeyHashCode
        // Keyed on the composite key hash, so the handler is rebuilt when this call moves to a
        // different position in the composition.
        val predictiveBackHandler = remember(dispatcherState, compositeKeyHash) {
            BackHandlerEffect(scope, PredictiveBackHandlerInfo(dispatcherOwner, compositeKeyHash))
        }

        // Assigning onBack after each successful composition lets the handler always invoke the
        // newest lambda without being recreated or re-registered.
        SideEffect {
            predictiveBackHandler.onBack = onBack
        }

        // Enabled is reapplied on each start and whenever the enabled flag changes; on stop or
        // disposal any in-progress back callback is dropped, so a gesture cannot continue while
        // the lifecycle is stopped.
        LifecycleStartEffect(enabled, predictiveBackHandler) {
            predictiveBackHandler.isEnabled = enabled
            onStopOrDispose {
                predictiveBackHandler.backCallback = null
            }
        }

        // Registered once per dispatcherState and handler pair. Disposal disables the handler, drops
        // any in-progress callback and removes the handler from the dispatcher.
        DisposableEffect(dispatcherState, predictiveBackHandler) {
            dispatcherState.dispatcher.addCallback(predictiveBackHandler)
            dispatcherState.isOnBackInvokedCallbackRemoved = true
            onDispose {
                predictiveBackHandler.isBackEnabled = false
                predictiveBackHandler.backCallback = null
                predictiveBackHandler.remove()
            }
        }
    }
}
