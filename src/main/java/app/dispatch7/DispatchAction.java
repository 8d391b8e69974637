/*
 * Holds the arguments for re-running one of two composables as a Compose (Composer, Integer)
 * callback. The constructor used fixes kind, and kind decides what invoke calls. Kind 0 calls
 * partnerAccessSection with a CodeRetrieval and two callbacks. Kind 1 calls
 * ExclusivityRewardContent.content with a reward model, an int and a Modifier. first and second
 * are stored as Object and cast back in invoke, so each must hold the type its constructor took,
 * or the cast throws.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;

import app.compose.logo.ExclusivityRewardUiModel;
import app.rewards.exchange.CodeRetrieval;
import androidx.compose.ui.Modifier;

import app.exclusivity.reward.ExclusivityRewardContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Function0 callback;
    public final Object second;
    /**
     * In kind 0 this carries changed flags to pass on; in kind 1 it is the int argument handed to
     * content.
     */
    public final int value;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The low bit is set before updateChangedFlags, so a stored value of 6 goes in
                    // as 7.
                    int v = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                    Function0 function0 = callback;
                    CodeRetrieval codeRetrieval = (CodeRetrieval) first;
                    Function0 function02 = (Function0) second;
                    LoyaltyExclusivityKt.partnerAccessSection(codeRetrieval, function0, function02, composer2, v);
                    return Unit.INSTANCE;
                }
            default:
                 {
                    Composer composer22 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Kind 1 starts from a constant 1, because value holds a content argument in
                    // this branch, not flags.
                    int v2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 function03 = callback;
                    ExclusivityRewardUiModel content = (ExclusivityRewardUiModel) first;
                    Modifier modifier2 = (Modifier) second;
                    ExclusivityRewardContent.content(content, value, modifier2, function03, composer22, v2);
                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * Builds kind 0: second holds the second callback and i is the flags value.
     */
    public DispatchAction(CodeRetrieval codeRetrieval, Function0 function0, Function0 function02, int i) {
        kind = 0;
        first = codeRetrieval;
        callback = function0;
        second = function02;
        value = i;
    }
    
    /**
     * Builds kind 1: second holds the Modifier and i becomes the int passed to content.
     */
    public DispatchAction(ExclusivityRewardUiModel exclusivityRewardUiModel, int i, Modifier modifier2, Function0 function0, int i2) {
        kind = 1;
        first = exclusivityRewardUiModel;
        value = i;
        second = modifier2;
        callback = function0;
    }
    
}
