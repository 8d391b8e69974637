package app.ui.modifier

import androidx.compose.ui.Modifier

/**
 * Combines two [Modifier]s: folding visits [first] and then [second], and [all] holds only when it holds for both.
 */
public class CombinedModifierElement(
    val first: Modifier,
    val second: Modifier,
) : Modifier {
    /**
     * Folding visits every element of first before any of second, so elements are seen in the
     * order the two were combined.
     */
    override fun <R> fold(
        initial: R,
        operation: (R, Modifier.Element) -> R,
    ): R {
        return second.fold(first.fold(initial, operation), operation)
    }

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    override fun equals(other: Any?): Boolean {
        return other is CombinedModifierElement && first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        // Weighting second by 31 usually gives swapped pairs different hashes, which matches the
        // order-sensitive equals.
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun toString(): String {
        // This gives output such as "[a, b]". JoinStrings puts no comma before the first element.
        return "[" + fold("", JoinStrings) + "]"
    }
}
