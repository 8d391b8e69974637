/*
 * Re-invokes either the badge or the chip composable for one captured animation type and Modifier.
 * The caseIndex picks which one: 0 gives the badge and any other value gives the chip. Both
 * branches pass the captured flags with their lowest bit forced on, through updateChangedFlags.
 */
package app.animation3;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import app.ui2.RewardComposablesKt;

import fr.rallelix.mcdplus.domain.animation.model.AnimationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final /* synthetic */ class AnimationTypeLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ AnimationType type;
    /**
     * Despite its name, this holds the Modifier handed to the target composable, not a callback.
     */
    public final /* synthetic */ Modifier handler;
    public final /* synthetic */ int flags;

    public /* synthetic */ AnimationTypeLambda(AnimationType animationType, Modifier modifier, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.type = animationType;
        this.handler = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The index is read before the switch and the composer is cast once, so both branches
        // share the same casts.
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (index) {
            case 0:
                // A captured flags value of 0 becomes 1 here, so the lowest bit is always set
                // before updateChangedFlags runs.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RewardComposablesKt.renderTypeBadge(this.type, this.handler, composer, updatedFlags);
                break;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RewardComposablesKt.renderTypeChip(this.type, this.handler, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
