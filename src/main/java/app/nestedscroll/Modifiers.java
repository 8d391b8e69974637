package app.nestedscroll;

import app.ui.modifier.Modifier2;

public abstract class Modifiers {
    /**
     * Appends a NestedScrollElement after the given modifier's existing chain.
     */
    public static final Modifier2 withModifier(Modifier2 modifier2, StreamDefaults streamDefaults, NestedScrollCoordinator nestedScrollCoordinator) {
        return modifier2.then(new NestedScrollElement(streamDefaults, nestedScrollCoordinator));
    }
}
