/*
 * Delays drawing of a flow-backed screen section through ScreenHelper.render, giving the same flow
 * and MutexRequestRunner to both paths. Variant 0 comes from the ViewStateFlow constructor; it
 * checks the change flags and may skip. Variant 1 comes from the Flow-and-int constructor and
 * always draws.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines4.MutexRequestRunner;

import androidx.compose.runtime.Composer;

import screens.ScreenHelper;

import kotlinx.coroutines.flow.Flow;
import state.ViewStateFlow;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentRecapSectionComposable implements Function2 {
    public final int variant;
    public final Flow model;
    public final MutexRequestRunner modifier;

    public PaymentRecapSectionComposable(Flow flow, MutexRequestRunner mutexRequestRunner, int i) {
        this.variant = 1;
        this.model = flow;
        this.modifier = mutexRequestRunner;
    }

    public PaymentRecapSectionComposable(ViewStateFlow flow, MutexRequestRunner mutexRequestRunner) {
        this.variant = 0;
        this.model = flow;
        this.modifier = mutexRequestRunner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object onMoved, Object onColorChange) {
        switch (this.variant) {
            case 0:
                int changed = (Integer) onColorChange;
                Composer composerImpl = (Composer) onMoved;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A fresh run passes 48 as the flags. The forced path below uses 49, which is
                    // 48 with bit 0 set.
                    ScreenHelper.render(this.model, this.modifier, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Here the incoming integer serves only as a null check; the flags come from
                // updateChangedFlags(49).
                Composer composer = (Composer) onMoved;
                ((Integer) onColorChange).getClass();
                ScreenHelper.render(this.model, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
