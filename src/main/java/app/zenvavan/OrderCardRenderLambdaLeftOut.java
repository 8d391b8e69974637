// Left out of the build (build/left-out.txt): the first commit's lines that OrderCardRenderLambda.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrderCardRenderLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.zenvavan;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class OrderCardRenderLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.id) {
            case 0:
                ZenvaVanKt.DeliveryCard(this.orderCard, this.recapText, composer2, ComposeUtils.updateChangedFlags(1));
            default:
                ZenvaVanKt2.orderCard(this.orderCard, this.recapText, composer2, ComposeUtils.updateChangedFlags(1));
        }
    }
}
