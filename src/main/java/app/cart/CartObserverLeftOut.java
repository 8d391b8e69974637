// Left out of the build (build/left-out.txt): the first commit's lines that the built CartObserver.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CartObserver.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 1202b8eb.
package app.cart;
import dj0.i1_2;
public final class CartObserver {
    public final ej0.j_2 observeCartItems() {
        return i1_2.x(((CartStore) this.cartStore).cartState, new ShippingModeEvent(2, 1, null));
    }
    public final ej0.j_2 observeCartTotals() {
        return i1_2.x(((CartStore) this.cartStore).cartState, new ShippingModeEvent(2, 2, null));
    }
}
