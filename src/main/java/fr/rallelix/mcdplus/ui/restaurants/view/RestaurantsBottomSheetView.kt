/*
 * Compose-backed content of a restaurant bottom sheet that renders restaurantList from Compose
 * state fed by bind and setDefaultTab, and ties list scrolling to the sheet's resting state. When
 * the view is attached, it finds the sheet behaviour from its own layout params and registers a
 * callback that enables scrolling when the sheet expands and disables it when it collapses.
 * observeState scrolls the list back to the top whenever scrolling turns off. setDefaultTab must
 * run before the first composition, because Content reads the lateinit defaultTab.
 */
package fr.rallelix.mcdplus.ui.restaurants.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import kotlinx.coroutines.launch
import restaurantstate.BottomSheetState
import app.restaurants2.RestaurantFilters
import app.restaurants.ui.restaurantList
import theme.ThemedBox

class RestaurantsBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * Assigned in onAttachedToWindow and used again on detach to remove the same callback.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private var onBottomSheetExpanded: ((BottomSheetState) -> Unit)? = null

    private lateinit var defaultTab: RestaurantTab

    /**
     * Public so the host can share the scroll position.
     */
    val lazyListState = LazyListState()
    /**
     * Compose state, read both by Content and by the snapshotFlow in observeState, so a change
     * from the sheet callback reaches both.
     */
    private var restaurantsScrollEnabled by mutableStateOf(false)

    /**
     * Null until bind is called, and restaurantList receives null in that case.
     */
    private var state by mutableStateOf<RestaurantFilters?>(null)
    private var mode by mutableStateOf(RestaurantsMode.ORDER)

    private var onOrderSelected: (Restaurant) -> Unit = {}
    private var onDetailsSelected: (Restaurant) -> Unit = {}

    private var onFilterSelectedHandler: (Restaurant) -> Unit = {}

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float): Unit = Unit

        override fun onStateChanged(
            bottomSheet: View,
            newState: Int
        ): Unit {
            // The list may only scroll while the sheet is fully expanded; the listener is told of
            // both resting states.
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    restaurantsScrollEnabled = true
                    onBottomSheetExpanded?.invoke(BottomSheetState.EXPANDED)
                }
                // Dragging, settling and other intermediate states leave the flag unchanged and tell
                // the listener nothing.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    restaurantsScrollEnabled = false
                    onBottomSheetExpanded?.invoke(BottomSheetState.COLLAPSED)
                }
            }
        }
    }

    @Composable
    override fun Content() {
        ThemedBox {
            // The key never changes, so the list resets to the top only when Content enters
            // composition, not on each recomposition.
            LaunchedEffect(lazyListState) {
                lazyListState.scrollToItem(0)
            }

            restaurantList(
                state = state,
                lazyListState = lazyListState,
                mode = mode,
                defaultTab = defaultTab,
                scrollEnabled = restaurantsScrollEnabled,
                onFilterSelected = null,
                onOrderSelected = onOrderSelected,
                onDetailsSelected = onDetailsSelected,
                onFilterSelectedHandler = onFilterSelectedHandler,
            )
        }
    }

    /**
     * Needs a lifecycle owner on the view tree, so call it after attachment, or nothing is
     * collected. snapshotFlow emits the current value first, so if scrolling is already off the
     * list resets immediately. Each call starts another collector that lasts as long as the
     * owner's lifecycleScope.
     */
    fun observeState(): Unit {
        val owner = ViewTreeLifecycleOwner.get(this)
        owner?.lifecycleScope?.launch {
            snapshotFlow { restaurantsScrollEnabled }.collect { enabled ->
                if (!enabled) lazyListState.scrollToItem(0)
            }
        }
    }

    fun bind(
        state: RestaurantFilters,
        mode: RestaurantsMode,
        onOrderSelected: (Restaurant) -> Unit,
        onDetailsSelected: (Restaurant) -> Unit,
        onFilterSelectedHandler: (Restaurant) -> Unit,
    ): Unit {
        // state and mode are Compose state, so the recomposition they schedule runs after bind
        // returns and reads the new handlers, which are plain fields.
        this.state = state
        this.mode = mode
        this.onOrderSelected = onOrderSelected
        this.onDetailsSelected = onDetailsSelected
        this.onFilterSelectedHandler = onFilterSelectedHandler
    }

    fun setDefaultTab(tab: RestaurantTab) {
        defaultTab = tab
    }

    fun setOnBottomSheetExpanded(listener: (BottomSheetState) -> Unit) {
        onBottomSheetExpanded = listener
    }

    override fun onAttachedToWindow(): Unit {
        super.onAttachedToWindow()
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view is a
        // CoordinatorLayout child whose behavior is a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onDetachedFromWindow(): Unit {
        super.onDetachedFromWindow()
        // Once detached, the view no longer changes scroll state or calls the listener. A later
        // attach looks up the behaviour and registers the callback again.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }
}
