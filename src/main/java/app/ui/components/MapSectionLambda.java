/*
 * Replays one of two map-driven composables. Mode 0 renders ComponentsKt.validationStatusList, and
 * any other mode renders ValidationRows.conditionRows. Each receives the stored map and a change
 * mask of 1. The constructor's changedFlags argument is not stored, and the incoming Integer is
 * unboxed but unused.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import app.ui2.ValidationRows;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MapSectionLambda implements Function2 {
    /**
     * 0 selects validationStatusList; any other value selects conditionRows.
     */
    public final int mode;
    public final Map values;

    public MapSectionLambda(int changedFlags, Map values, int mode) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting only the low bit asks the callee to run its body with the stored map.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.validationStatusList(this.values, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ValidationRows.conditionRows(this.values, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
