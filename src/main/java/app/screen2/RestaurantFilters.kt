package app.screen2

/**
 * A screen with its two labels given directly instead of a numeric category.
 */
data object RestaurantFilters : ServiceEventHandler("Filtres restaurant", "Filtres")
