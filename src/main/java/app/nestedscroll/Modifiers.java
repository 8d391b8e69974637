/*
 * Appends a NestedScrollElement built from the given StreamDefaults and NestedScrollCoordinator
 * after the supplied modifier, using Modifier.then.
 */
package app.nestedscroll;

import androidx.compose.ui.Modifier;

public abstract class Modifiers {
    public static final Modifier withModifier(Modifier modifier2, StreamDefaults streamDefaults, NestedScrollCoordinator nestedScrollCoordinator) {
        return modifier2.then(new NestedScrollElement(streamDefaults, nestedScrollCoordinator));
    }
}
