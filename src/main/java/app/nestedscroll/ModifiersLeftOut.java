// Left out of the build (build/left-out.txt): the first commit's lines that Modifiers.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of Modifiers.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b298e5b5.
package app.nestedscroll;
import app.ui.modifier.Modifier2;
public abstract class Modifiers {
    public static final Modifier2 withModifier(Modifier2 modifier2, StreamDefaults streamDefaults, NestedScrollCoordinator nestedScrollCoordinator) {
    }
}
