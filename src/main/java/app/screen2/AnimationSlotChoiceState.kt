/*
 * Screen-view state for the animation slot-choice screen, built per AnimationType by
 * ScreenStateDispatcher; two instances are equal, and hash alike, exactly when their types match.
 */
package app.screen2

import fr.rallelix.mcdplus.domain.animation.model.AnimationType

class AnimationSlotChoiceState(val type: AnimationType) :
    AnimationScreenEvent("Choix date et horaires Ateliers animation", type) {
    override fun equals(other: Any?): Boolean {
        return other is AnimationSlotChoiceState && this.type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "AnimationSlotChoice(type=$type)"
    }
}
