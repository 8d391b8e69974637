package app.dialog3

import app.base.BaseUiEvent

/**
 * UI event telling the screen that a restaurant was picked; [value] is the selected restaurant
 * (the restaurants screen's observer reads it as a Restaurant, the catalog's only checks the type); equal
 * events hold equal values.
 */
data class RestaurantSelectedEvent(val value: Any) : BaseUiEvent()
