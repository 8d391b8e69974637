// Left out of the build (build/left-out.txt): the first commit's lines that TripleLayoutLambda.java no longer holds
// (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of TripleLayoutLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 61466a0a, 22a46829, cea61e95, b298e5b5, bbba7b44.
package app.payment.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.coroutines4.Flow;
import app.ui.modifier.Modifier2;
import app.composable.ComposableLambda;
public final class TripleLayoutLambda implements Function2 {
    public TripleLayoutLambda(BaseViewModel baseViewModel, app.flow.Flow flow, boolean z, Function0 function0, Function0 function02, Function0 function03, ComposableLambda composableLambda, int i) {
    }
    public TripleLayoutLambda(AncvErrorCode ancvErrorCode, Function0 function0, GraphicsValues graphicsValues, GraphicsValues graphicsValues2, Modifier2 modifier2, boolean z, Flow flow, int i) {
    }
    public TripleLayoutLambda(boolean z, Function0 function0, Modifier2 modifier2, StyleHolder styleHolder, LayoutModifier layoutModifier, Function3 function3, ComposableLambda composableLambda, int i) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.classId) {
            case 0:
                PaymentMethodsScreens.paymentMethodsScreen((BaseViewModel) this.firstArg, (app.flow.Flow) this.secondArg, this.flag, this.content, (Function0) this.thirdArg, (Function0) this.fourthArg, (ComposableLambda) this.fifthArg, composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                AddVehicleViewModel.AddVehicleContent((AncvErrorCode) this.firstArg, this.content, (GraphicsValues) this.secondArg, (GraphicsValues) this.thirdArg, (Modifier2) this.fourthArg, this.flag, (Flow) this.fifthArg, composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            default:
                StyleComposables.styledBox(this.flag, this.content, (Modifier2) this.firstArg, (StyleHolder) this.secondArg, (LayoutModifier) this.thirdArg, (Function3) this.fourthArg, (ComposableLambda) this.fifthArg, composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
        }
    }
}
