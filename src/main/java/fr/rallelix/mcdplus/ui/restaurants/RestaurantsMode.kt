package fr.rallelix.mcdplus.ui.restaurants

import androidx.annotation.Keep

/**
 * Why the restaurants screen was opened: to order, to browse the store locator, to pick a
 * favorite (at sign-up or to change it), or to choose a restaurant for a birthday or a workshop.
 * Passed as the "mode" navigation argument (an enum, so Serializable).
 */
@Keep
enum class RestaurantsMode {
    ORDER,
    STORE_LOCATOR,
    REGISTER_FAVORITE,
    CHANGE_RESTAURANT_FAVORITE,
    HAPPY_BIRTHDAY,
    WORKSHOP,
}
