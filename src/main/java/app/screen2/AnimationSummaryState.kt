/*
 * Screen-view state for the animation pre-payment summary, created per AnimationType by
 * ScreenStateDispatcher; equality and hashCode compare only the type, so instances with the same
 * type are interchangeable.
 */
package app.screen2

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

class AnimationSummaryState(val type: AnimationType) : AnimationScreenEvent(
    "Récap pré-paiement Ateliers animation", type
) {
    override fun equals(other: Any?): Boolean {
        return other is AnimationSummaryState && this.type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "AnimationSummary(type=$type)"
    }
}
