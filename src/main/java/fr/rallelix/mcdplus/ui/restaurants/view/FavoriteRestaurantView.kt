/*
 * Wraps a Compose RestaurantItem in an Android view so it can be placed in XML or view code. The
 * restaurant is held in Compose state, so setRestaurant triggers recomposition. Until
 * setRestaurant is called, only an empty themed box is rendered.
 */
package fr.rallelix.mcdplus.ui.restaurants.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import restaurantui.RestaurantItem
import theme.ThemedBox

class FavoriteRestaurantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    private val restaurantState = mutableStateOf<Restaurant?>(null)

    private var onOrderClick: () -> Unit = {}
    private var onDisplayInfoClick: () -> Unit = {}

    @Composable
    override fun Content() {
        ThemedBox {
            val restaurant = restaurantState.value
            if (restaurant != null) {
                // Each click calls the handler field through a lambda at click time, so a setter
                // called after composition takes effect without recomposing.
                RestaurantItem(
                    item = restaurant,
                    onOrderClick = { onOrderClick() },
                    onDisplayInfoClick = { onDisplayInfoClick() },
                )
            }
        }
    }

    fun setRestaurant(restaurant: Restaurant) {
        restaurantState.value = restaurant
    }

    fun setOnOrderClick(onOrderClick: () -> Unit) {
        this.onOrderClick = onOrderClick
    }

    fun setOnDisplayInfoClick(onDisplayInfoClick: () -> Unit) {
        this.onDisplayInfoClick = onDisplayInfoClick
    }
}
