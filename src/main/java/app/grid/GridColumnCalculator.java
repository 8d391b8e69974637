/*
 * Turns a packed layout size into a grid column width. It fits as many columns of itemWidth plus
 * spacing as the width allows and reports the stretched width to the callback. A width of zero or
 * less reports nothing.
 */
package app.grid;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import domain.layout.Size2;

public final class GridColumnCalculator implements Function1 {
    public final float startPadding;
    public final float spacing;
    public final float itemWidth;
    public final Function1 callback;

    public GridColumnCalculator(float startPadding, float spacing, float itemWidth, Function1 callback) {
        this.startPadding = startPadding;
        this.spacing = spacing;
        this.itemWidth = itemWidth;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object metric;
        float columnWidth = this.itemWidth;
        // The width is packed into the upper 32 bits.
        int w = (int) (((Size2) obj).packedValue >> 32);
        if (w > 0) {
            // Adding one spacing offsets the gap after the last column, so n columns need
            // n*(itemWidth+spacing) of this total; start padding is removed from both sides.
            float availableWidth = (w - (2 * this.startPadding)) + this.spacing;
            float available = Float.max(0.0f, availableWidth);
            try {
                int run = Result.b;
                metric = (int) (available / (columnWidth + this.spacing));
            } catch (Throwable th) {
                int run2 = Result.b;
                metric = ResultKt.createFailure(th);
            }
            // If the division fails, the count falls back to one column.
            if (Result.a(metric) != null) {
                metric = 1;
            }
            int columns = Math.max(1, ((Number) metric).intValue());
            // Example: width 1000, padding 16, spacing 8 and item 100 give 976 available and 9
            // columns; 976/9-8 is about 100.4, which is reported as 100.
            float columnWidth1 = Float.max(columnWidth, (available / columns) - this.spacing);
            this.callback.invoke(Integer.valueOf((int) columnWidth1));
        }
        return Unit.INSTANCE;
    }
}
