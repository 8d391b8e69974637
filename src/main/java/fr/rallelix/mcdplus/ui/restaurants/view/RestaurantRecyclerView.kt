/*
 * Epoxy list of restaurants that also acts as a bottom sheet. bindRestaurants turns the screen
 * mode into an item mode and a tab, then installs a fresh controller. Attach and detach add and
 * remove a sheet callback built around this view.
 */
package fr.rallelix.mcdplus.ui.restaurants.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import restaurantitem.RestaurantItemMode
import restaurantlist.RestaurantTab
import restaurantlist.RestaurantsController
import sheet.RestaurantsSheetCallback

class RestaurantRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(context, attrs, 0) {

    var bottomSheetExpandedListener: ((Boolean) -> Unit)? = null

    fun bindRestaurants(
        restaurant: Restaurant?,
        restaurants: List<Restaurant>,
        onRestaurantClick: (Restaurant) -> Unit,
        onDisplayInfo: (Restaurant) -> Unit,
        isFilterEnabled: Boolean,
        mode: RestaurantsMode,
        tab: RestaurantTab
    ) {
        // The when has no else branch, so adding a RestaurantsMode value stops compiling until the
        // value is mapped here.
        val itemMode =
            when (mode) {
                RestaurantsMode.ORDER, RestaurantsMode.STORE_LOCATOR -> RestaurantItemMode.ORDER
                RestaurantsMode.REGISTER_FAVORITE,
                RestaurantsMode.CHANGE_RESTAURANT_FAVORITE

                -> RestaurantItemMode.CHOOSE_FAVORITE

                RestaurantsMode.HAPPY_BIRTHDAY,
                RestaurantsMode.WORKSHOP -> RestaurantItemMode.CHOOSE
            }
        // With filtering off, the requested tab is ignored: any tab passed with isFilterEnabled
        // false becomes ALL.
        val selectedTab =
            if (isFilterEnabled) tab else RestaurantTab.ALL
        // A new controller is built on every call. The first flag is true for ORDER and
        // STORE_LOCATOR, and the second is true only for STORE_LOCATOR.
        val controller = RestaurantsController(
            mode == RestaurantsMode.ORDER || mode == RestaurantsMode.STORE_LOCATOR,
            mode == RestaurantsMode.STORE_LOCATOR,
            isFilterEnabled,
            mode,
            selectedTab,
            restaurant,
            restaurants,
            this,
            onRestaurantClick,
            onDisplayInfo,
            itemMode
        )
        this.B0(controller)
    }

    /**
     * Returning false gives this list its own pool of recycled views instead of sharing one with
     * other Epoxy lists in the same context.
     */
    override fun shouldShareViewPoolAcrossContext(): Boolean {
        return false
    }

    /**
     * Kept in a field so that the instance removed on detach is the same one added on attach.
     */
    private val bottomSheetCallback =
        RestaurantsSheetCallback(this, 3)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // BottomSheetBehavior.from throws if this view's layout params carry no
        // BottomSheetBehavior, so the view must sit as a bottom sheet inside a CoordinatorLayout.
        BottomSheetBehavior.from(this).addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the callback here stops a detached view from still receiving sheet events.
        BottomSheetBehavior.from(this).removeBottomSheetCallback(bottomSheetCallback)
    }

    fun setOnBottomSheetExpanded(listener: (Boolean) -> Unit) {
        this.bottomSheetExpandedListener = listener
    }
}
