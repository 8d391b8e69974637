/*
 * Computes the offset returned from a nested fling. It adds the consumed constraints' origin, the
 * provider's rounded offset and an alignment from the layout modifier, and it remembers the last
 * usable offset so that later calls can reuse it.
 */
package ui.selection2;

import app.tasks2.OffsetSource;
import app.ui.modifier.LayoutModifier;
import geometry.OffsetMath;
import unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;
import unit.Offset;

public final class NestedFlingOffset implements OffsetSource {
    public final LayoutModifier startOffset;
    public final OffsetProvider offsetSource;
    public long lastOffset;

    public NestedFlingOffset(LayoutModifier startOffset, OffsetProvider offsetSource) {
        this.startOffset = startOffset;
        this.offsetSource = offsetSource;
        this.lastOffset = 0L;
    }

    @Override
    public final long nestedFling(Constraints consumed, long available, LayoutDirection direction, long velocity) {
        long offsetNow = this.offsetSource.getOffset();
        long offset;
        // an unspecified offset falls back to the last known one
        if ((0x7fffffff7fffffffL & offsetNow) == 9205357640488583168L) {
            offset = this.lastOffset;
        }
        else {
            offset = offsetNow;
        }
        // Storing the offset here lets the next unspecified reading reuse it; before any usable
        // reading, the fallback is 0.
        this.lastOffset = offset;
        long searchResult = this.startOffset.align(velocity, 0L, direction);
        long damping = Offset.add(consumed.origin(), OffsetMath.round(offset));
        // For example, an origin of (1,1), a rounded offset of (2,3) and an alignment of (0,4)
        // give (3,8).
        return Offset.add(damping, searchResult);
    }
}
