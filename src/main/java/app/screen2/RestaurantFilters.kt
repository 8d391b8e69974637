package app.screen2

/**
 * This uses FilterDestination with two labels instead of a numeric category.
 */
data object RestaurantFilters : FilterDestination("Filtres restaurant", "Filtres")
