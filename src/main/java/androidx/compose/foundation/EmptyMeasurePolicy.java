/*
 * Box measure policy that ignores its children and reports a layout sized from the constraints,
 * with no alignment lines.
 */
package androidx.compose.foundation;

import app.callbacks.MultiLambda;
import layout.BoxMeasurePolicy;
import layout.MeasureContext;
import layout.MeasureOutcome;
import kotlin.collections.EmptyMap;
import unit.ConstraintsUtil;

import java.util.List;

public final class EmptyMeasurePolicy implements BoxMeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public final MeasureOutcome measure(MeasureContext scope, List list, long constraints) {
        // Width and height come from ConstraintsUtil applied to the packed constraints, and the
        // children list is never measured.
        int width = ConstraintsUtil.width(constraints);
        int height = ConstraintsUtil.height(constraints);
        MultiLambda instance = new MultiLambda(15);
        return scope.place(width, height, EmptyMap.INSTANCE, instance);
    }
}
