/*
 * Works with one shared MutableState in two ways chosen by type. Type 0 acts as a composable body
 * that reads the state as a Boolean and passes it to ComposeHelper.Compose. Any other type takes
 * two Constraints rectangles and finds where the centre of their overlap sits within the second.
 * It writes that point into the state as a PackedOffset.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.coroutines4.ComposeHelper;
import app.coroutines4.Dimensions;
import app.graphics.BrushHolder;
import app.graphics.PackedOffset;
import app.units.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointerOffsetUpdater implements Function2 {
    public final int type;
    public final MutableState getState;

    public PointerOffsetUpdater(MutableState state, int i) {
        this.type = i;
        this.getState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        float width;
        float height;
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // z is false only when the low two bits of changed equal 2. shouldExecute weighs
                // it together with bit 0, and when it returns false the group is skipped and the
                // earlier output is kept.
                boolean z = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, changed & 1)) {
                    ComposeHelper.INSTANCE.Compose(((Boolean) this.getState.getValue()).booleanValue(), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Constraints constraints = (Constraints) obj;
                Constraints constraints2 = (Constraints) obj2;
                float defaultSize = Dimensions.defaultSize;
                int i = constraints2.left;
                int i2 = constraints2.bottom;
                int i3 = constraints2.right;
                int i4 = constraints2.top;
                int i5 = constraints.right;
                int i6 = constraints.top;
                int i7 = constraints.bottom;
                int i8 = constraints.left;
                // Fraction of the second rect's size at which the center of the overlap lies
                if (i >= i5) {
                    // When the second rect starts at or past the first's right edge, width is 0.
                    // When it ends at or before the first's left edge, width is 1.
                    width = 0.0f;
                } else if (i3 <= i8) {
                    width = 1.0f;
                } else {
                    // Example: the first rect spans 0 to 100 and the second 50 to 150. The overlap
                    // centre is (100 + 50) / 2 = 75, minus 50 gives 25, and 25 over width 100
                    // gives 0.25. The integer halving truncates, and a zero width yields 0.
                    width = constraints2.getWidth() != 0 ? ((float) ((Math.min(i5, i3) + Math.max(i8, i)) / 2 - i)) / constraints2.getWidth() : 0.0f;
                }
                if (i4 >= i7) {
                    // Vertically the same rule applies to top and bottom. The result is 0 when the
                    // second's top is at or past the first's bottom, and 1 when the second's
                    // bottom is at or before the first's top.
                    height = 0.0f;
                } else if (i2 <= i6) {
                    height = 1.0f;
                } else {
                    height = constraints2.getHeight() != 0 ? ((float) ((Math.min(i7, i2) + Math.max(i6, i4)) / 2 - i4)) / constraints2.getHeight() : 0.0f;
                }
                // BrushHolder.computeOffset packs both fractions and the result replaces the
                // state's value, so readers of that state see the new offset.
                this.getState.setValue(new PackedOffset(BrushHolder.computeOffset(width, height)));
                return Unit.INSTANCE;
        }
    }
}
