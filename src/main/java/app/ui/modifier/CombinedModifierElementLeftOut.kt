// Left out of the build (build/left-out.txt): the first commit's lines that CombinedModifierElement.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CombinedModifierElement.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 8f3f0dad, b298e5b5.
package app.ui.modifier
/**
 * Combines two [Modifier2]s: folding visits [first] and then [second], and [all] holds only when it holds for both.
 */
public class CombinedModifierElement(
    val first: Modifier2,
    val second: Modifier2,
) : Modifier2 {
    override fun <R> fold(
        operation: (R, ComposedElement) -> R,
    ): R {
    }
    override fun all(predicate: (ComposedElement) -> Boolean): Boolean {
    }
}
