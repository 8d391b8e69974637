/*
 * Screen event in category 2 that keeps its name and adds one animation_type property:
 * Anniversaire for a birthday animation, Atelier for every other animation type.
 */
package app.screen2;

import fr.rallelix.mcdplus.domain.animation.model.AnimationType;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public abstract class AnimationScreenEvent extends ScreenCategoryEvent {

    public final String name2;
    public final AnimationType animationType;

    public AnimationScreenEvent(String name, AnimationType animationType) {
        super(name, 2);
        this.name2 = name;
        this.animationType = animationType;
        addProperties(MapsKt.mapOf(new Pair("animation_type", animationType instanceof AnimationType.Birthday ? "Anniversaire" : "Atelier")));
    }

    @Override
    public final String getName() {
        // Returns the same name the parent already stores.
        return this.name2;
    }
}
