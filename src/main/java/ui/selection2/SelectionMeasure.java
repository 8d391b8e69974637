/*
 * Finds the packed text range around an offset in two ways, chosen by kind. START (kind 0) scans
 * the raw text with TextUtil for the start and end. END and any other kind ask the text layout for
 * its range. The class also holds four shared AdjustmentRule constants with kinds 11 to 14.
 */
package ui.selection2;

import adjust.AdjustmentRule;
import app.ui.input.TextUtil;
import textlayout.TextLayout;
import textlayout.TextRange;
import ui.selection.SelectionInfo;

public final class SelectionMeasure implements SelectionRangeSource {
    public static final SelectionMeasure START;
    public static final SelectionMeasure END;
    public static final AdjustmentRule LEFT_HANDLE;
    public static final AdjustmentRule RIGHT_HANDLE;
    public static final AdjustmentRule CURSOR_HANDLE;
    public static final AdjustmentRule CURSOR_RANGE;
    /**
     * Only 0 is tested; every other value takes the layout-based branch.
     */
    public final int kind;

    static {
        START = new SelectionMeasure(0);
        END = new SelectionMeasure(1);
        LEFT_HANDLE = new AdjustmentRule(11);
        RIGHT_HANDLE = new AdjustmentRule(12);
        CURSOR_HANDLE = new AdjustmentRule(13);
        CURSOR_RANGE = new AdjustmentRule(14);
    }

    public SelectionMeasure(int kind) {
        this.kind = kind;
    }

    @Override  // ui.selection2.SelectionRangeSource
    public long rangeFor(SelectionInfo state, int offset) {
        switch(this.kind) {
            case 0: {
                String text = ((TextLayout)state.getData()).input.text.text;
                // Finds the bounds directly in the plain string, without consulting line layout.
                return TextRange.of(TextUtil.startOf(offset, text), TextUtil.endOf(offset, text));
            }
            default: {
                // Uses the layout's own range lookup, packed as start in the high bits and end in
                // the low bits.
                return ((TextLayout)state.getData()).rangeAt(offset);
            }
        }
    }
}
