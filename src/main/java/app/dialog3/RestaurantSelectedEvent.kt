package app.dialog3

import app.base.BaseUiEvent

/**
 * UI event telling the screen that a restaurant was picked; [value] is the selected restaurant
 * (the restaurants screen's observer reads it as a Restaurant, the catalog's only checks the type).
 */
class RestaurantSelectedEvent(val value: Any) : BaseUiEvent() {

    /**
     * Equality depends only on value, so two separately created events for the same restaurant are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantSelectedEvent) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "RestaurantSelectedEvent(value=$value)"
}
