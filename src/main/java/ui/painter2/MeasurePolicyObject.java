/*
 * Shared measure policy that ignores its children and reports a layout exactly as large as the
 * minimum width and height of the incoming constraints, with placement handled by an
 * ActionHandler.
 */
package ui.painter2;

import java.util.List;

import measure.BoxMeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import app.ui.components.ActionHandler;

import kotlin.collections.EmptyMap;

import units.ConstraintsUtil;

public final class MeasurePolicyObject implements BoxMeasurePolicy {

    public static final MeasurePolicyObject INSTANCE = new MeasurePolicyObject();

    public MeasurePolicyObject() {
        super();
    }

    @Override
    public final MeasureResult measure(final MeasureScope scope,
                                       final List measurables,
                                       final long constraints) {
        // With constraints of min 0 by 0 the layout is 0 by 0 whatever the children would measure,
        // since none are measured here.
        final int layoutWidth = ConstraintsUtil.getMinWidth(constraints);
        final int layoutHeight = ConstraintsUtil.getMinHeight(constraints);

        final ActionHandler placementBlock = new ActionHandler(8);

        return scope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placementBlock);
    }
}
