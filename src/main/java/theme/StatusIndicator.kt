package theme

import androidx.compose.ui.unit.dp

/** The size of the restaurant list's open/closed dot (app.restaurants.ui.RestaurantStatusComponents). */
val statusIndicatorSize = 8.dp
