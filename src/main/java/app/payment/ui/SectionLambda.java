/*
 * Restarts one of five composables, each built from a boolean, two object slots, a function slot
 * and two flag ints. Every constructor fixes its own classId, so the constructor used decides the
 * branch. Each branch gives the slots different types and argument orders. invoke drops its
 * incoming changed int and passes a stored flag word with bit 0 set, which forces the restarted
 * call to run.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;

import loyalty.ui.LoyaltyComposables;
import app.loyalty2.ProductWithBurnPointUiModel;
import app.lambda.TextStyleHolder;
import app.ui.components.ComponentsKt;
import androidx.compose.ui.Modifier;
import app.viewmodel.PaymentCategory;
import app.gesture.ui.FormFieldsKt;

import kotlinx.coroutines.flow.Flow;

import login.LoginScreens;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int classId;
    public final boolean flag;
    public final int flags;
    public final int changedBits;
    public final Object first;
    public final Object second;
    /**
     * Typed as the base Function so it can hold a Function0, Function1 or Function2; invoke casts
     * it to the arity its branch needs.
     */
    public final Function third;

    /**
     * Builds the payment category item branch (classId 0); the string goes to second and the
     * callback to third.
     */
    public SectionLambda(PaymentCategory paymentCategory, boolean z, String str, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.first = paymentCategory;
        this.flag = z;
        this.second = str;
        this.third = function0;
        this.flags = i;
        this.changedBits = i2;
    }

    /**
     * Builds the bottom sheet branch (classId 1) and keeps the Function2 body in third.
     */
    public SectionLambda(Object obj, Flow flow, boolean z, Function2 function2, int i, int i2) {
        this.classId = 1;
        this.first = obj;
        this.second = flow;
        this.flag = z;
        this.third = function2;
        this.flags = i;
        this.changedBits = i2;
    }

    /**
     * Builds the phone field branch (classId 4). The arguments are stored out of order (map in
     * first, Function1 in second, Function0 in third), and invoke passes them back in constructor
     * order.
     */
    public SectionLambda(Function0 function0, boolean z, Map map, Function1 function1, int i, int i2) {
        this.classId = 4;
        this.third = function0;
        this.flag = z;
        this.first = map;
        this.second = function1;
        this.flags = i;
        this.changedBits = i2;
    }

    /**
     * Builds the burn-point card branch (classId 3). Here flags is a plain int argument of the
     * card, and changedBits is the restart flag word.
     */
    public SectionLambda(ProductWithBurnPointUiModel productWithBurnPointUiModel, boolean z, int i, Modifier modifier2, Function1 function1, int i2) {
        this.classId = 3;
        this.first = productWithBurnPointUiModel;
        this.flag = z;
        this.flags = i;
        this.second = modifier2;
        this.third = function1;
        this.changedBits = i2;
    }

    /**
     * Builds the login branch (classId 2). The first Function0 is stored in third and the second
     * in second; invoke passes third before second, restoring the constructor order.
     */
    public SectionLambda(boolean z, TextStyleHolder textStyleHolder, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = 2;
        this.flag = z;
        this.first = textStyleHolder;
        this.third = function0;
        this.second = function02;
        this.flags = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                PaymentMethodsScreens.paymentCategoryItem((PaymentCategory) this.first, this.flag, (String) this.second, (Function0) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 1:
                Flow flow = (Flow) this.second;
                ComponentsKt.BottomSheetWithKey(this.first, flow, this.flag, (Function2) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 2:
                LoginScreens.LoginScreen(this.flag, (TextStyleHolder) this.first, (Function0) this.third, (Function0) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 3:
                // Only this branch sets bit 0 on changedBits instead of flags, because flags is a
                // regular argument here. For example, changedBits 0 becomes 1 while flags is
                // passed as is.
                LoyaltyComposables.BurnPointProductCard((ProductWithBurnPointUiModel) this.first, this.flag, this.flags, (Modifier) this.second, (Function1) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                FormFieldsKt.phoneField((Function0) this.third, this.flag, (Map) this.first, (Function1) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
        }
    }
}
