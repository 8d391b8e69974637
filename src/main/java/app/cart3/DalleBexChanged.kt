package app.cart3

import app.common.mvi.PersonalizeBase

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * Event carrying the newly chosen eat type. Equality and hashCode depend only on dalleBex.
 */
class DalleBexChanged(val dalleBex: DalleBex) : PersonalizeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DalleBexChanged) {
            return false
        }
        return dalleBex == other.dalleBex
    }

    override fun hashCode(): Int {
        return dalleBex.hashCode()
    }

    override fun toString(): String {
        return "DalleBexChanged(dalleBex=" + dalleBex + ')'
    }
}
