/*
 * Captures the arguments of one FormFieldsKt.nameField call so Compose can run it again as a
 * two-argument function taking a Composer and an int. Each invoke passes the captured values
 * through unchanged, rebuilds the changed flags from the captured ones, and returns Unit.
 */
package app.gesture.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLambda implements Function2 {
    public final boolean $enabled;
    public final int $index;
    public final Map $labels;
    public final boolean $loading;
    public final Function1 $onChange;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    public SectionLambda(Function0 onClick, boolean enabled, Map labels, int index, boolean loading, Function1 onChange, int changed, int defaults) {
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$labels = labels;
        this.$index = index;
        this.$loading = loading;
        this.$onChange = onChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Bit 1 is OR-ed into the captured flags before updateChangedFlags, so the rerun always
        // carries it. The int argument to invoke is unboxed, which throws if it is null or not an
        // Integer, but its value is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FormFieldsKt.nameField(this.$onClick, this.$enabled, this.$labels, this.$index, this.$loading, this.$onChange, composer2, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
