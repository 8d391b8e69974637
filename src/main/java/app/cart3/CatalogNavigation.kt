/*
 * Wraps a NavDirections in a PersonalizeBase subtype. Equality, hashCode and toString delegate to
 * the wrapped directions, so two wrappers of equal directions compare equal.
 */
package app.cart3

import androidx.navigation.NavDirections
import app.common.mvi.PersonalizeBase

class CatalogNavigation(val navDirections: NavDirections) : PersonalizeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CatalogNavigation) {
            return false
        }
        return navDirections == other.navDirections
    }

    override fun hashCode(): Int {
        return navDirections.hashCode()
    }

    override fun toString(): String {
        return "CatalogNavigation(navDirections=" + navDirections + ')'
    }
}
