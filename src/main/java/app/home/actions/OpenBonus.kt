/*
 * A one-time UI event asking the screen to open the given bonus; equality and hashing rest wholly
 * on Bonus's own equals and hashCode.
 */
package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus

class OpenBonus(
    val bonus: Bonus
) : BaseUiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenBonus) return false
        if (bonus != other.bonus) return false
        return true
    }

    override fun hashCode(): Int {
        return bonus.hashCode()
    }

    override fun toString(): String {
        return "OpenBonus(bonus=" + bonus + ")"
    }
}
