/*
 * Captures the arguments of one FormFieldsKt.nameFieldWithState call, including an ActionInfo
 * state and a count, so Compose can run it again as a function of a Composer and an int. Each
 * invoke passes every captured value through unchanged and returns Unit.
 */
package app.gesture.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLambdaWithState implements Function2 {
    public final int $count;
    public final boolean $enabled;
    public final Map $labels;
    public final Function1 $onChange;
    public final Function0 $onClick;
    public final ActionInfo $state;
    public final int $$changed;
    public final int $$default;

    public SectionLambdaWithState(Function0 onClick, ActionInfo state, boolean enabled, Map labels, int count, Function1 onChange, int changed, int defaults) {
        this.$onClick = onClick;
        this.$state = state;
        this.$enabled = enabled;
        this.$labels = labels;
        this.$count = count;
        this.$onChange = onChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // The captured flags get bit 1 OR-ed in before updateChangedFlags, so the rerun always
        // carries it. The int argument is unboxed, which throws if it is null or not an Integer,
        // but its value plays no further part.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FormFieldsKt.nameFieldWithState(this.$onClick, this.$state, this.$enabled, this.$labels, this.$count, this.$onChange, composer2, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
