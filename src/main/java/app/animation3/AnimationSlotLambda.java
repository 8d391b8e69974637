/*
 * Forwards one captured set of arguments to one of two composables: the name, slot, restaurant and
 * dismiss callback. The caseIndex fixed at construction picks the target. Each call casts the
 * first argument to a Composer and reads the second as an Integer. It then passes the captured
 * flags on, with their lowest bit set, through updateChangedFlags.
 */
package app.animation3;

import androidx.compose.runtime.Composer;

import app.ui2.AnimationCalendarUi;
import app.ui2.LoyaltyComposablesKt;

import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Implements the two-argument function type so that a Composer and an Integer change mask can be
 * supplied at call time.
 */
public final /* synthetic */ class AnimationSlotLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ AnimationSlot slot;
    public final /* synthetic */ Restaurant restaurant;
    public final /* synthetic */ Function0 onDismiss;
    /**
     * Change flags captured when the lambda was built; the Integer supplied at call time does not
     * replace them.
     */
    public final /* synthetic */ int flags;
    public final /* synthetic */ String name;

    public /* synthetic */ AnimationSlotLambda(String name, AnimationSlot slot, Restaurant restaurant, Function0 onDismiss, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.name = name;
        this.slot = slot;
        this.restaurant = restaurant;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Case 0 goes to the calendar button; any other index, not only 1, goes to the loyalty
        // render function.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in 1 sets the lowest bit before conversion, so captured flags of 6 become
                // 7 and flags already odd stay unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AnimationCalendarUi.renderCalendarButton(this.name, this.slot, this.restaurant, this.onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LoyaltyComposablesKt.render(this.name, this.slot, this.restaurant, this.onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
