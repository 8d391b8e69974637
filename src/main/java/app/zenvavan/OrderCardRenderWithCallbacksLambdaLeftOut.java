// Left out of the build (build/left-out.txt): the first commit's lines that OrderCardRenderWithCallbacksLambda.java
// no longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrderCardRenderWithCallbacksLambda.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: cea61e95, b298e5b5.
package app.zenvavan;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
/**
 * Like OrderCardRenderLambda, but it also forwards a Modifier2. Id 0 draws OrderCardLayout and any
 */
public final class OrderCardRenderWithCallbacksLambda implements Function2 {
    public final Modifier2 modifier;
    public OrderCardRenderWithCallbacksLambda(OrderCard orderCard, OrderRecapText orderRecapText, Modifier2 modifier2, int i, int i2) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.id) {
            case 0:
                ZenvaVanKt.OrderCardLayout(this.orderCard, this.recapText, this.modifier, composer2, ComposeUtils.updateChangedFlags(1));
            default:
                ZenvaVanKt2.orderRecapText(this.orderCard, this.recapText, this.modifier, composer2, ComposeUtils.updateChangedFlags(1));
        }
    }
}
