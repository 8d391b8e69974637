/*
 * An event value signalling that the address details were confirmed. It carries whether a
 * restaurant still has to be chosen and an optional restaurant reference. Equality and hashing
 * cover both fields. DetailsStateObserver's event branch passes needRestaurantSelection on to the
 * confirmed-navigation helper.
 */
package app.delivery.nav

import app.common.mvi.PersonalizeBase

public class DetailsConfirmed constructor(public val needRestaurantSelection: Boolean, public val selectedRestaurantRef: String?) : PersonalizeBase() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DetailsConfirmed) {
            return false
        }
        if (needRestaurantSelection != other.needRestaurantSelection) {
            return false
        } else if (selectedRestaurantRef != other.selectedRestaurantRef) {
            return false
        } else {
            return true
        }
    }

    public override fun hashCode(): Int {
        val result = needRestaurantSelection.hashCode() * 31
        return result + (selectedRestaurantRef?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        return "DetailsConfirmed(needRestaurantSelection=$needRestaurantSelection, selectedRestaurantRef=$selectedRestaurantRef)"
    }
}
