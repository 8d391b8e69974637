/*
 * Wraps a boolean, two ints and up to four object arguments in a Function2 of (Composer, changed),
 * so several opt-in, card, selector, dialog and reward composables can be called through one
 * class. Each constructor fixes switchId and stores its arguments in generic slots whose meaning
 * depends on that id. invoke casts the slots back into the order each callee expects. In every
 * branch the incoming changed value is only dereferenced, so a null throws. The callee's mask is
 * rebuilt from one of the stored ints with its low bit set.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import ui.selection.OfferCardTheme;

import app.order.geofencing.GeofencingOptInState;

import app.ui3.PermissionDialogsKt;

import app.bottomsheet.ComposeComponentsKt;

import app.ui.components.ComponentsKt;

import androidx.compose.runtime.internal.ComposableLambda;

import app.message.sheet.SelectorComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import rewards.ui.compose.RewardComposables;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamComposeAdapter implements Function2 {
    /**
     * The constructors set only the values 0 to 5, and 5, from the rewardCard constructor, is the
     * one that reaches the default branch.
     */
    public final int switchId;
    public final Object firstArg;
    public final boolean flag;
    /**
     * intArg and secondIntArg swap roles by branch. In 0 and the default branch, secondIntArg
     * becomes the mask and intArg is passed as data. In 1 to 4, intArg is the mask and
     * secondIntArg trails it as a separate argument.
     */
    public final int intArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int secondIntArg;

    public ParamComposeAdapter(GeofencingOptInState firstArg, boolean flag, int intArg, Function0 secondArg, Function0 thirdArg, Function0 fourthArg, int secondIntArg) {
        this.switchId = 0;
        this.firstArg = firstArg;
        this.flag = flag;
        this.intArg = intArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondIntArg = secondIntArg;
    }

    public ParamComposeAdapter(String firstArg, String secondArg, OfferCardTheme thirdArg, boolean flag, Modifier fourthArg, int intArg, int secondIntArg) {
        this.switchId = 5;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.intArg = intArg;
        this.secondIntArg = secondIntArg;
    }

    /**
     * The Modifier goes to thirdArg, the second String to fourthArg and the callback to secondArg,
     * which is the layout branch 3 casts back.
     */
    public ParamComposeAdapter(String firstArg, Modifier thirdArg, boolean flag, String fourthArg, Function0 secondArg, int intArg, int secondIntArg) {
        this.switchId = 3;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
        this.secondIntArg = secondIntArg;
    }

    /**
     * The Modifier lands in firstArg and the three callbacks in secondArg, thirdArg and fourthArg,
     * which branch 4 reads in that arrangement.
     */
    public ParamComposeAdapter(Function0 secondArg, Function0 thirdArg, Modifier firstArg, Function0 fourthArg, boolean flag, int intArg, int secondIntArg) {
        this.switchId = 4;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.intArg = intArg;
        this.secondIntArg = secondIntArg;
    }

    public ParamComposeAdapter(Modifier firstArg, boolean flag, PaddingValues thirdArg, Function0 secondArg, ComposableLambda fourthArg, int intArg, int secondIntArg) {
        this.switchId = 2;
        this.firstArg = firstArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.intArg = intArg;
        this.secondIntArg = secondIntArg;
    }

    /**
     * Fills the slots exactly like the constructor above, with PaddingValues in thirdArg and the
     * callback in secondArg. Only the parameter order and switchId 1 differ.
     */
    public ParamComposeAdapter(boolean flag, Modifier firstArg, PaddingValues thirdArg, Function0 secondArg, ComposableLambda fourthArg, int intArg, int secondIntArg) {
        this.switchId = 1;
        this.flag = flag;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.intArg = intArg;
        this.secondIntArg = secondIntArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int id = this.switchId;
        int intArg = this.intArg;
        int secondIntArg = this.secondIntArg;
        Object first = this.firstArg;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object fourth = this.fourthArg;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (id) {
            case 0: {
                changed.getClass();
                // Example: secondIntArg 8 gives updateChangedFlags(9), while intArg is passed as a
                // plain argument ahead of the callbacks.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondIntArg | 1);
                OptInScreens.optInContent((GeofencingOptInState) first, this.flag, intArg, (Function0) second, (Function0) third, (Function0) fourth, composer, updateChangedFlags);
                return unit;
            }
            case 1: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                // The flag leads here but comes second for selectableCard in branch 2, and
                // secondIntArg follows the mask as its own argument.
                ComposeComponentsKt.toggleCard(this.flag, (Modifier) first, (PaddingValues) third, (Function0) second, (ComposableLambda) fourth, composer, updateChangedFlags, secondIntArg);
                return unit;
            }
            case 2: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                ComponentsKt.selectableCard((Modifier) first, this.flag, (PaddingValues) third, (Function0) second, (ComposableLambda) fourth, composer, updateChangedFlags, secondIntArg);
                return unit;
            }
            case 3: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                SelectorComposablesKt.selector((String) first, (Modifier) third, this.flag, (String) fourth, (Function0) second, composer, updateChangedFlags, secondIntArg);
                return unit;
            }
            case 4: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                PermissionDialogsKt.permissionDialog((Function0) second, (Function0) third, (Modifier) first, (Function0) fourth, this.flag, composer, updateChangedFlags, secondIntArg);
                return unit;
            }
            default: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondIntArg | 1);
                // intArg goes in as data just before the composer, and the mask comes from
                // secondIntArg as in branch 0.
                RewardComposables.rewardCard((String) first, (String) second, (OfferCardTheme) third, this.flag, (Modifier) fourth, intArg, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}
