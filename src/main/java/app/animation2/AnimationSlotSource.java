/*
 * Declares an abstract source whose subclasses supply an AnimationSlot.
 */
package app.animation2;

import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot;

public abstract class AnimationSlotSource {
    public abstract AnimationSlot getAnimationSlot();
}
