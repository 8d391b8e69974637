/*
 * Adapts a (Composer, changed-flags) call to NutritionComponents.allergenTabs, passing the stored
 * Language and Function1 through. The constructor used fixes variant, and variant decides whether
 * the caller's flags are checked or replaced.
 */
package app.filters;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final Language model;
    public final Function1 content;

    public ContentLambda(Language language, Function1 function) {
        this.variant = 0;
        this.model = language;
        this.content = function;
    }

    /**
     * The changed argument is not stored; this constructor only selects variant 1, whose call
     * ignores the incoming flags.
     */
    public ContentLambda(Language language, Function1 function, int changed) {
        this.variant = 1;
        this.model = language;
        this.content = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (this.variant) {
            case 0: {
                int changed = changedFlags;
                Composer composerImpl = (Composer) composer;
                // Bit 0 marks a forced call, and (changed & 3) == 2 means the caller reports no
                // change with force clear, so the composer may skip. Example: changed = 2 gives
                // false, changed = 3 gives true.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    NutritionComponents.allergenTabs(this.model, this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The caller's flags are dropped and updateChangedFlags(1) is passed instead,
                // keeping the low force bit so allergenTabs runs its body.
                NutritionComponents.allergenTabs(this.model, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
