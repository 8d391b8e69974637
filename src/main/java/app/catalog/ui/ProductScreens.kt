/*
 * Compose entry points for catalog screens. One shows the national catalog error as a message
 * driven by an event flow, and the other draws the all-products back bar with a shared actions
 * lambda.
 */
package app.catalog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui3.string
import kotlinx.coroutines.flow.Flow
import com.md.mcdonalds.gomcdo.R
import app.events2.HandleEvents
import app.ui.components.MessageHost
import app.ui.components.scrollableBackBar
import androidx.compose.runtime.internal.ComposableLambda
import app.delivery.ui2.ScreenLambda
import app.order.dialog.EventDispatchFunction1
import app.coroutine.tasks.LazyListScroller
import androidx.compose.material3.SnackbarHostState
import kotlin.jvm.functions.Function0

import androidx.compose.runtime.internal.composableLambdaInstance
object ProductScreens {

    @Composable
    fun showNationalCatalogError(events: Flow<*>) {
        // The host is remembered so the same instance is shared by the event handler and
        // MessageHost across recompositions.
        val messageRunner = remember { SnackbarHostState() }
        val route = string(R.string.national_catalog_error)
        val scope = rememberCoroutineScope()
        // Keyed on scope and route, so the handler is rebuilt only when the coroutine scope or the
        // resolved string changes.
        val onEvent = remember(scope, route) { EventDispatchFunction1(scope, messageRunner, route, 1) }
        events.HandleEvents(onEvent)
        MessageHost(runner = messageRunner)
    }

    @Composable
    fun showAllProductsScreen(scrollableContentState: LazyListScroller, onBack: Function0<Unit>) {
        // The title is uppercased after the resource lookup, so the displayed text never depends
        // on the resource's casing.
        val title = string(R.string.all_our_products_title).uppercase()
        scrollableBackBar(title, scrollableContentState, onBack = onBack, actions = screenLambda)
    }

    /**
     * Built once with the object and passed as the bar's actions slot, so every call reuses the
     * same lambda instance.
     */
    @JvmField
    val screenLambda: ComposableLambda = composableLambdaInstance(-1614634965, false, ScreenLambda(24))

    init {
        // The second lambda is built but not kept.
        composableLambdaInstance(204273877, false, ScreenLambda(25))
    }
}
