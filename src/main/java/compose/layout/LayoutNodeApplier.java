/*
 * Applies tree edits from the runtime to LayoutNode objects. Inserts, moves and removals go to the
 * current node, and clearing goes to the root. When changes end, the root's owner, if any, is cast
 * to AndroidComposeView and notified through w().
 */
package compose.layout;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import runtime.AbstractApplier;

public final class LayoutNodeApplier extends AbstractApplier {
    @Override
    public final void onClear() {
        ((LayoutNode) this.root).Q();
    }

    @Override
    public final void insertBottomUp(int index, Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
        ((LayoutNode) this.current).A(index, layoutNode);
    }

    @Override
    public final void e() {
        ((LayoutNode) this.current).i();
    }

    @Override
    public final void move(int from, int to, int count) {
        ((LayoutNode) this.current).K(from, to, count);
    }

    @Override
    public final void remove(int index, int count) {
        ((LayoutNode) this.current).R(index, count);
    }

    @Override
    public final void insertTopDown(int index, Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
    }

    @Override
    public final void onEndChanges() {
        Owner owner$ui = ((LayoutNode) this.root).getOwner$ui();
        // With no owner on the root, ending changes triggers nothing. A non-null owner that is not
        // an AndroidComposeView throws ClassCastException.
        if (owner$ui != null) {
            AndroidComposeView androidComposeView = (AndroidComposeView) owner$ui;
            androidComposeView.w();
        }
    }

    public LayoutNodeApplier(Object root) {
        super(root);
    }
}
