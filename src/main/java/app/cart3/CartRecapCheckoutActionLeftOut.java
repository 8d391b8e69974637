// Left out of the build (build/left-out.txt): the first commit's lines that CartRecapCheckoutAction.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CartRecapCheckoutAction.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: acc7ab6d.
package app.cart3;
import app.compose.screens.n_2;
import app.compose.screens.s;
public final class CartRecapCheckoutAction implements Function2 {
    /**
     * Called as (composer, changed). The changed value is unboxed but not used, and n_2.v(1) is
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        s composer = (s) composerArg;
        int i = n_2.v(1);
    }
}
