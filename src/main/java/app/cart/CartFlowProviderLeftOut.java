// Left out of the build (build/left-out.txt): the first commit's lines that the built CartFlowProvider.java no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CartFlowProvider.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 9093571f,
// 1202b8eb.
package app.cart;
import dj0.i1_2;
public final class CartFlowProvider {
    public final ej0.j_2 observeCartEvents() {
        return i1_2.x(((CartStore) this.cartStore).cartState, new TotalQuantityFunction(2, null));
    }
}
