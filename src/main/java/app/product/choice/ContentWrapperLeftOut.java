// Left out of the build (build/left-out.txt): the first commit's lines that ContentWrapper.java no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentWrapper.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.product.choice;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class ContentWrapper implements Function2 {
    public ContentWrapper(OfferLoaded first, Modifier2 second, Function0 third, Function0 fourth, Function1 fifth, Function1 sixth, Function1 seventh, Function1 eighth,
            Function2 ninth, int mask) {
    }
    public final Object invoke(Object wrapper, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Modifier2 second = (Modifier2) this.second;
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
            case 1:
                {
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
            default:
                {
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
        }
    }
}
