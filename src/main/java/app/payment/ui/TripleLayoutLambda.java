/*
 * Restarts one of three composables that each take seven arguments: a boolean, a Function0 and
 * five typed objects held in generic slots. Each constructor fixes its classId and spreads its
 * arguments over content, flag and firstArg..fifthArg in its own order. invoke casts the slots
 * back in the order its callee expects. The incoming changed int is ignored, and the stored flags
 * get bit 0 set before updateChangedFlags.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;

import app.coroutines4.AddVehicleViewModel;
import kotlinx.coroutines.flow.Flow;

import app.draw.StyleComposables;
import app.draw.StyleHolder;

import app.graphics2.GraphicsValues;

import app.ui.modifier.LayoutModifier;
import androidx.compose.ui.Modifier;

import app.viewmodel.BaseViewModel;

import androidx.compose.runtime.internal.ComposableLambda;

import app.quanofen.AncvErrorCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TripleLayoutLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int classId;
    public final Function0 content;
    public final boolean flag;
    public final int flags;
    /**
     * Slot types vary by classId (firstArg is a BaseViewModel, AncvErrorCode or Modifier, and so
     * on); a mismatch shows up as ClassCastException in invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Builds the payment methods screen branch (classId 0). The first Function0 becomes content,
     * and the next two go to thirdArg and fourthArg.
     */
    public TripleLayoutLambda(BaseViewModel baseViewModel, kotlinx.coroutines.flow.Flow flow, boolean z, Function0 function0, Function0 function02, Function0 function03, ComposableLambda composableLambda, int i) {
        this.classId = 0;
        this.firstArg = baseViewModel;
        this.secondArg = flow;
        this.flag = z;
        this.content = function0;
        this.thirdArg = function02;
        this.fourthArg = function03;
        this.fifthArg = composableLambda;
        this.flags = i;
    }

    /**
     * Builds the classId 1 branch: the Flow is the last object argument and goes to fifthArg,
     * after the modifier in fourthArg.
     */
    public TripleLayoutLambda(AncvErrorCode ancvErrorCode, Function0 function0, GraphicsValues graphicsValues, GraphicsValues graphicsValues2, Modifier modifier2, boolean z, Flow flow, int i) {
        this.classId = 1;
        this.firstArg = ancvErrorCode;
        this.content = function0;
        this.secondArg = graphicsValues;
        this.thirdArg = graphicsValues2;
        this.fourthArg = modifier2;
        this.flag = z;
        this.fifthArg = flow;
        this.flags = i;
    }

    /**
     * Builds the styled box branch (classId 2), with the Modifier first among the object slots and
     * the ComposableLambda last.
     */
    public TripleLayoutLambda(boolean z, Function0 function0, Modifier modifier2, StyleHolder styleHolder, LayoutModifier layoutModifier, Function3 function3, ComposableLambda composableLambda, int i) {
        this.classId = 2;
        this.flag = z;
        this.content = function0;
        this.firstArg = modifier2;
        this.secondArg = styleHolder;
        this.thirdArg = layoutModifier;
        this.fourthArg = function3;
        this.fifthArg = composableLambda;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Arguments come out in constructor order, so reordering the constructor's
                // parameters requires changing this call to match.
                PaymentMethodsScreens.paymentMethodsScreen((BaseViewModel) this.firstArg, (kotlinx.coroutines.flow.Flow) this.secondArg, this.flag, this.content, (Function0) this.thirdArg, (Function0) this.fourthArg, (ComposableLambda) this.fifthArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                AddVehicleViewModel.AddVehicleContent((AncvErrorCode) this.firstArg, this.content, (GraphicsValues) this.secondArg, (GraphicsValues) this.thirdArg, (Modifier) this.fourthArg, this.flag, (Flow) this.fifthArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Here flag and content lead the argument list, unlike cases 0 and 1, where they
                // appear later among the arguments.
                StyleComposables.styledBox(this.flag, this.content, (Modifier) this.firstArg, (StyleHolder) this.secondArg, (LayoutModifier) this.thirdArg, (Function3) this.fourthArg, (ComposableLambda) this.fifthArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
