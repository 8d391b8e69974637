/*
 * Positions a child along the horizontal cross axis by delegating to a Compose
 * Alignment.Horizontal. Equality and hashing depend only on that alignment.
 */
package ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/**
 * Cross axis alignment that positions a child horizontally using [alignment].
 */
internal class HorizontalCrossAxisAlignment(
    val alignment: Alignment.Horizontal,
) : ActionInfo() {

    override fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
    ): Int {
        // The offset comes from the child's measured width against the available size. Passing
        // layoutDirection lets start and end alignments flip in right-to-left layouts.
        return alignment.align(placeable.width, size, layoutDirection)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalCrossAxisAlignment) return false
        if (alignment != other.alignment) return false
        return true
    }

    override fun hashCode(): Int {
        return alignment.hashCode()
    }

    override fun toString() = "HorizontalCrossAxisAlignment(horizontal=$alignment)"
}
