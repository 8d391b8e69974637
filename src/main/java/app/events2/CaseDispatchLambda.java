/*
 * Adapts one of three composable calls to the two-argument lambda form Compose invokes, a composer
 * plus an Int, choosing the call by the kind fixed at construction. Each branch passes the stored
 * Flow and Function1 on, with flags after setting bit 0 through updateChangedFlags, and returns
 * Unit.
 */
package app.events2;

import androidx.compose.runtime.Composer;
import app.news.ui.NewsScreenKt;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CaseDispatchLambda implements Function2 {

    /**
     * Selects the target: 0 calls RememberEventState, 1 calls ObserveEvents, and any other value
     * calls newsNavigation.
     */
    public final int kind;

    public final Flow owner;

    public final Function1 onChanged;

    public final int flags;

    public CaseDispatchLambda(
            Flow flow,
            Function1 function1,
            int flags,
            int kind
    ) {
        this.kind = kind;
        this.owner = flow;
        this.onChanged = function1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the Int argument is only unboxed and its value dropped; a null or
        // non-Integer argument throws here.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                Composer composer2 = composer;
                ((Integer) obj2).intValue();
                // With flags 4, the call receives updateChangedFlags(5), since the OR sets bit 0.
                EventComposables.RememberEventState(this.owner, this.onChanged, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer22 = composer;
                ((Integer) obj2).intValue();
                EventComposables.ObserveEvents(this.owner, this.onChanged, composer22, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = composer;
                ((Integer) obj2).intValue();
                NewsScreenKt.newsNavigation(this.owner, this.onChanged, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
