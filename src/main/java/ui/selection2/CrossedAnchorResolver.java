/*
 * Picks which end of the range around a position becomes the new selection offset on a target
 * line. The range is read from the layout, each end is pulled onto the target line, and the chosen
 * end is passed to SelectionInfo.toSelection.
 */
package ui.selection2;

import com.google.android.gms.internal.measurement.i4_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import textlayout.LineLayout;
import textlayout.TextLayout;

import ui.selection.SelectionInfo;

public final class CrossedAnchorResolver implements Function0 {
    public final SelectionInfo state;
    public final int position;
    public final int boundary;
    public final i4_2 handle;
    public final Object lazyOffset;

    public CrossedAnchorResolver(SelectionInfo state, int position, int boundary, i4_2 handle, Lazy lazyOffset) {
        this.state = state;
        this.position = position;
        this.boundary = boundary;
        this.handle = handle;
        this.lazyOffset = lazyOffset;
    }

    @Override
    public final Object invoke() {
        SelectionInfo state = this.state;
        TextLayout textLayout = (TextLayout)state.getData();
        // Forcing the lazy value here means the target line is computed only when this resolver
        // actually runs.
        int line = ((Number)((Lazy)this.lazyOffset).getValue()).intValue();
        i4_2 handle = this.handle;
        boolean isCrossed = handle.b;
        boolean crossed = handle.q() == AuthRepository.CROSSED;
        int position = this.position;
        // The range is packed with the start in the high 32 bits and the end in the low 32 bits.
        long range = textLayout.rangeAt(position);
        LineLayout lineLayout = textLayout.lines;
        // keep both ends of the range on the target line
        int start = (int)(range >> 32);
        int lineCount = lineLayout.lineCount;
        if(lineLayout.lineForOffset(start) != line) {
            start = line >= lineCount ? textLayout.lineStart(lineCount - 1) : textLayout.lineStart(line);
        }
        int end = (int)(range & 0xffffffffL);
        if(lineLayout.lineForOffset(end) != line) {
            if(line >= lineCount) {
                end = lineLayout.lineEnd(lineCount - 1, false);
            }
            else {
                end = lineLayout.lineEnd(line, false);
            }
        }
        int boundary = this.boundary;
        // If one end already sits on the boundary, the other end is returned, so the selection
        // never collapses onto the boundary.
        if(start == boundary) {
            return state.toSelection(end);
        }
        if(end == boundary) {
            return state.toSelection(start);
        }
        // With start 5, end 10 and position 7: when the two flags agree, 7 >= 5 picks end; when
        // exactly one is set, 7 > 10 fails and start is picked.
        return state.toSelection((isCrossed ^ crossed ? position > end : position >= start) ? end : start);
    }
}
