// Left out of the build (build/left-out.txt): the first commit's lines that the built PreOrderAccessor.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PreOrderAccessor.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: df42d132.
package app.order.preorder;
import app.order.state.PreOrderHolder;
public final class PreOrderAccessor {
    public final PreOrder getPreOrder() {
        return ((PreOrderHolder) this.source).preOrder;
    }
}
